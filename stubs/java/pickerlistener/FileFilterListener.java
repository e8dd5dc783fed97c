// Stand-in for PictureSelector's OnQueryFilterListener (renamed; library not served): true leaves a file out.
package pickerlistener;

public interface FileFilterListener {
    boolean onFilter(String path);
}
