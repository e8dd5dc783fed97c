// Stand-in alias: obfuscated name of AndroidX's NestedScrollingChild; is the same interface.
package androidx.core.view;

public interface u1_2 extends NestedScrollingChild {}
