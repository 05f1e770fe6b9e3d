// Stand-in for AndroidAutoSize's unit.Subunits.
package me.jessyan.autosize.unit;

public enum Subunits {
    NONE, PT, IN, MM
}
