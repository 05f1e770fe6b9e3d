package com.garrolia.library.entries.ad;

public class ADInfoModle {
}
