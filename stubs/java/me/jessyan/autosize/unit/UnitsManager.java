// Stand-in for AndroidAutoSize's unit.UnitsManager: which units the adaptation applies to.
package me.jessyan.autosize.unit;

/**
 * Stores settings without getters, which the library's class has.
 */
public class UnitsManager {
    private boolean supportDP = true, supportSP = true;
    private Subunits subunits = Subunits.NONE;

    public UnitsManager setSupportDP(boolean support) {
        supportDP = support;
        return this;
    }

    public UnitsManager setSupportSP(boolean support) {
        supportSP = support;
        return this;
    }

    public UnitsManager setSupportSubunits(Subunits subunits) {
        this.subunits = subunits;
        return this;
    }
}
