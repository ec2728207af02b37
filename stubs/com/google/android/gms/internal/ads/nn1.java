// Stand-in for an obfuscated class of an outside library that no served package has.
package com.google.android.gms.internal.ads;

public class nn1 {
}
