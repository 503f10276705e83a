package com.bramerel.frame.saved;

/** A saved picture; the screens only declare fields of this type. */
public class SavedItem {
}
