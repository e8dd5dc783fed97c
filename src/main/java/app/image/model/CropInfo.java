package app.image.model;

/** Crop details handed to {@link app.image.callback.BitmapLoadCallback#onBitmapLoaded} with a loaded bitmap. */
public class CropInfo {}
