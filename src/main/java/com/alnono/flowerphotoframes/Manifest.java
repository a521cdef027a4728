package com.alnono.flowerphotoframes;

public final class Manifest
{
  public final static class permission
  {
    /**
     * Fully qualified custom permission name, prefixed with this app's package.
     */
    public final static String C2D_MESSAGE="com.alnono.flowerphotoframes.permission.C2D_MESSAGE";
  }
}
