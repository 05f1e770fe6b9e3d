package com.garrolia.library.entries.ae;

public class AEListEnumOptionModle {
}
