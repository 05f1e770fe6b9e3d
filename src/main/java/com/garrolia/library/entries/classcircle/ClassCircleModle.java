package com.garrolia.library.entries.classcircle;

import java.io.Serializable;

/** A class-circle entry as the life-circle jump receives it. */
public class ClassCircleModle implements Serializable {
}
