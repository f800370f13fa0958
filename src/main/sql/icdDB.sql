-- Makes src/main/assets/icdDB.sqlite, the code tables that Databasehelper copies and Listcode
-- searches: sqlite3 src/main/assets/icdDB.sqlite < src/main/sql/icdDB.sql
CREATE TABLE icd10 (code TEXT PRIMARY KEY, description TEXT, icd9_code TEXT);
CREATE TABLE icd9 (code TEXT PRIMARY KEY, description TEXT, icd10_code TEXT);

INSERT INTO icd10 VALUES ('A01.00', 'Typhoid fever, unspecified', '002.0');
INSERT INTO icd10 VALUES ('A01.09', 'Typhoid fever with other complications', '002.0');
INSERT INTO icd10 VALUES ('A01.1', 'Paratyphoid fever A', '002.1');
INSERT INTO icd10 VALUES ('E11.9', 'Type 2 diabetes mellitus without complications', '250.00');
INSERT INTO icd10 VALUES ('I10', 'Essential (primary) hypertension', '401.9');
INSERT INTO icd10 VALUES ('R50.9', 'Fever, unspecified', '780.60');
INSERT INTO icd10 VALUES ('U07.1', 'COVID-19', NULL);

INSERT INTO icd9 VALUES ('002.0', 'Typhoid fever', 'A01.00');
INSERT INTO icd9 VALUES ('002.1', 'Paratyphoid fever A', 'A01.1');
INSERT INTO icd9 VALUES ('250.00', 'Diabetes mellitus without mention of complication, type II or unspecified type, not stated as uncontrolled', 'E11.9');
INSERT INTO icd9 VALUES ('401.9', 'Unspecified essential hypertension', 'I10');
INSERT INTO icd9 VALUES ('780.60', 'Fever, unspecified', 'R50.9');
