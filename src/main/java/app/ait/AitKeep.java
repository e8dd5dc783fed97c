/*
 * Empty interface that only carries the @NonNullApi annotation.
 */
package app.ait;

import com.google.android.exoplayer2.util.NonNullApi;

@NonNullApi
public interface AitKeep {}
