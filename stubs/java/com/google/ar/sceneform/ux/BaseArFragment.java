// Stand-in for Sceneform-ux's BaseArFragment (library not served): shows an ArSceneView; a tap on it counts as a tap on a plane.
package com.google.ar.sceneform.ux;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.ar.core.HitResult;
import com.google.ar.core.Plane;
import com.google.ar.sceneform.ArSceneView;

public class BaseArFragment extends Fragment {

    /** OnTapArPlaneListener */
    public interface OnTapArPlaneListener {
        void onTapPlane(HitResult hitResult, Plane plane, MotionEvent motionEvent);
    }

    public ArSceneView arSceneView;
    public TransformationSystem transformationSystem;
    public OnTapArPlaneListener onTapArPlaneListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        arSceneView = new ArSceneView(inflater.getContext());
        transformationSystem = new TransformationSystem(getResources().getDisplayMetrics(), new FootprintSelectionVisualizer());
        arSceneView.setOnTouchListener((v, event) -> {
            arSceneView.getScene().dispatchTouchEvent(event);
            if (event.getActionMasked() == MotionEvent.ACTION_UP && onTapArPlaneListener != null) {
                // Any ACTION_UP counts as a tap on an upward-facing plane with no hit test, unlike
                // ArFragment, which reports a tap only when its hit test meets a tracked plane.
                onTapArPlaneListener.onTapPlane(new HitResult(event.getX(), event.getY()),
                        new Plane(Plane.Type.HORIZONTAL_UPWARD_FACING), event);
            }
            return true;
        });
        return arSceneView;
    }

    @Override
    public void onResume() {
        super.onResume();
        arSceneView.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        arSceneView.pause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        arSceneView.destroy();
    }

    /** getArSceneView */
    public ArSceneView getArSceneView() {
        return arSceneView;
    }

    /** getTransformationSystem */
    public TransformationSystem getTransformationSystem() {
        return transformationSystem;
    }

    /** setOnTapArPlaneListener */
    public void setOnTapArPlaneListener(OnTapArPlaneListener listener) {
        this.onTapArPlaneListener = listener;
    }
}
