// Stand-in for Sceneform-ux's BaseArFragment (obfuscated name; library not served): shows an ArSceneView; a tap on it counts as a tap on a plane.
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

import transform.ChannelTable;
import transform.MeshTable;

public class c_2 extends Fragment {

    /** OnTapArPlaneListener */
    public interface f_2 {
        void c1(HitResult hitResult, Plane plane, MotionEvent motionEvent);
    }

    public ArSceneView arSceneView;
    public ChannelTable transformationSystem;
    public f_2 onTapArPlaneListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        arSceneView = new ArSceneView(inflater.getContext());
        transformationSystem = new ChannelTable(getResources().getDisplayMetrics(), new MeshTable());
        arSceneView.setOnTouchListener((v, event) -> {
            arSceneView.j().dispatchTouchEvent(event);
            if (event.getActionMasked() == MotionEvent.ACTION_UP && onTapArPlaneListener != null) {
                onTapArPlaneListener.c1(new HitResult(event.getX(), event.getY()),
                        new Plane(Plane.Type.HORIZONTAL_UPWARD_FACING), event);
            }
            return true;
        });
        return arSceneView;
    }

    @Override
    public void onResume() {
        super.onResume();
        arSceneView.r();
    }

    @Override
    public void onPause() {
        super.onPause();
        arSceneView.o();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        arSceneView.b();
    }

    /** getArSceneView */
    public ArSceneView Y4() {
        return arSceneView;
    }

    /** getTransformationSystem */
    public ChannelTable b5() {
        return transformationSystem;
    }

    /** setOnTapArPlaneListener */
    public void B5(f_2 listener) {
        this.onTapArPlaneListener = listener;
    }
}
