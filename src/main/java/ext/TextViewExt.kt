package ext

import android.widget.TextView

/** Shows text on this view; null clears it. */
fun TextView.bindText(text: CharSequence?) {
    this.text = text ?: ""
}
