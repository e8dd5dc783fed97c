// Stand-in for the picker's shared preview options (renamed; PictureSelector not served): no members are called.
package options;

public class PickerOptions {
}
