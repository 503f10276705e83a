package com.bramerel.frame;

/** Holder for a frame; the activity only declares a field of this type. */
public class FrameHolder {
}
