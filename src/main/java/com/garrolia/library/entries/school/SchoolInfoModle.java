package com.garrolia.library.entries.school;

/** The school of the Mine page's bindings (a binding variable; no field of it is read). */
public class SchoolInfoModle {
}
