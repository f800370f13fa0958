package icd.freecodes;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
