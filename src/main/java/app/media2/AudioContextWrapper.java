package app.media2;

import android.content.Context;
import android.content.ContextWrapper;

// Serves the audio service from the application context instead of the wrapped one
public class AudioContextWrapper extends ContextWrapper {
    public AudioContextWrapper(Context base) {
        super(base);
    }

    @Override
    public Object getSystemService(String name) {
        // Only AUDIO_SERVICE is redirected. Every other name goes to the wrapped context.
        if (Context.AUDIO_SERVICE.equals(name)) {
            return getApplicationContext().getSystemService(name);
        }
        return super.getSystemService(name);
    }
}
