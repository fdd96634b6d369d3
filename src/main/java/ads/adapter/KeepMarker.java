/*
 * Empty final class carrying only the Keep annotation.
 */
package ads.adapter;

import ads.formats.Keep;

@Keep
public final class KeepMarker {}
