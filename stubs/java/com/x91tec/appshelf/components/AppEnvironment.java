// Stand-in for x91tec appshelf's AppEnvironment: the debug switch (off in release builds).
package com.x91tec.appshelf.components;

public class AppEnvironment {
    public static boolean DEBUG = false;
}
