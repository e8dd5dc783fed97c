// Stand-in alias: obfuscated name of AndroidX's ViewBinding; is the same interface.
package l4;

public interface b_2 extends androidx.viewbinding.ViewBinding {}
