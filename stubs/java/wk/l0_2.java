// Stand-in for an obfuscated GPUImage filter (wk.l0) the code never identifies: applied as the base filter, image unchanged.
package wk;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class l0_2 extends GPUImageFilter {
}
