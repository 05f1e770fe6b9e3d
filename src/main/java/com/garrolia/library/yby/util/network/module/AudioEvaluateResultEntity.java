/*
 * Carries one integer score from an audio evaluation.
 */
package com.garrolia.library.yby.util.network.module;

public class AudioEvaluateResultEntity {
    public int score;
}
