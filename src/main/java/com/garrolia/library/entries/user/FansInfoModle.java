package com.garrolia.library.entries.user;

public class FansInfoModle {
}
