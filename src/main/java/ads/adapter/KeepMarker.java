package ads.adapter;

import ads.formats.RuntimeKeep;

/**
 * Has no members; its only content is the RuntimeKeep annotation.
 */
@RuntimeKeep
public final class KeepMarker {}
