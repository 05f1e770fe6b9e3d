package com.garrolia.library.entries.contact;

public class ContactParentModle {
}
