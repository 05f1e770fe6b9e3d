package com.bralelix.mellevel.component.baby.viewmodle;

/** Bound to the baby-online page, whose layout calls none of its members. */
public class BabyViewmodle {
}
