/*
 * Shows a two-column grid of 40 mipmap images. Tapping one opens ResourcesActivity for that image,
 * or BlueConnectActivity instead when the shared ImagePrinter's printer is not connected.
 * setupAdapter uses recyclerView, so initView must have run before initData. loadItems then builds
 * one Tuku600ModelItem per id in resourceIcons, in list order.
 */
package com.galmedex.eztattooprinter.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager;
import com.galmedex.eztattooprinter.R;
import com.galmedex.eztattooprinter.ui.adapter.ResourceAdapter2;
import com.galmedex.eztattooprinter.ui.model.Tuku600ModelItem;

import java.util.ArrayList;
import java.util.List;

import base.BaseActivity;

import app.printer.ImagePrinter;

public class TukuActivity extends BaseActivity {

    public RecyclerView recyclerView;
    public List<Tuku600ModelItem> items = new ArrayList<>();
    public ResourceAdapter2 adapter;

    public static void launch(Context context) {
        Intent intent = new Intent(context, TukuActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tuku;
    }

    @Override
    public void initData() {
        setupAdapter();
        loadItems();
    }

    @Override
    public void initView() {
        recyclerView = findViewById(R.id.recycler_tuku);
    }

    /**
     * Double-brace initialisation fills this list with ic_material_0 through ic_material_39 when
     * the activity object is constructed, before initData reads it. The order here is the order of
     * the items.
     */
    public List<Integer> resourceIcons = new ArrayList<Integer>() {{
        add(R.mipmap.ic_material_0);
        add(R.mipmap.ic_material_1);
        add(R.mipmap.ic_material_2);
        add(R.mipmap.ic_material_3);
        add(R.mipmap.ic_material_4);
        add(R.mipmap.ic_material_5);
        add(R.mipmap.ic_material_6);
        add(R.mipmap.ic_material_7);
        add(R.mipmap.ic_material_8);
        add(R.mipmap.ic_material_9);
        add(R.mipmap.ic_material_10);
        add(R.mipmap.ic_material_11);
        add(R.mipmap.ic_material_12);
        add(R.mipmap.ic_material_13);
        add(R.mipmap.ic_material_14);
        add(R.mipmap.ic_material_15);
        add(R.mipmap.ic_material_16);
        add(R.mipmap.ic_material_17);
        add(R.mipmap.ic_material_18);
        add(R.mipmap.ic_material_19);
        add(R.mipmap.ic_material_20);
        add(R.mipmap.ic_material_21);
        add(R.mipmap.ic_material_22);
        add(R.mipmap.ic_material_23);
        add(R.mipmap.ic_material_24);
        add(R.mipmap.ic_material_25);
        add(R.mipmap.ic_material_26);
        add(R.mipmap.ic_material_27);
        add(R.mipmap.ic_material_28);
        add(R.mipmap.ic_material_29);
        add(R.mipmap.ic_material_30);
        add(R.mipmap.ic_material_31);
        add(R.mipmap.ic_material_32);
        add(R.mipmap.ic_material_33);
        add(R.mipmap.ic_material_34);
        add(R.mipmap.ic_material_35);
        add(R.mipmap.ic_material_36);
        add(R.mipmap.ic_material_37);
        add(R.mipmap.ic_material_38);
        add(R.mipmap.ic_material_39);
    }};


    public final void setupAdapter() {
        adapter = new ResourceAdapter2(this);
        // items is still empty here; loadItems adds to this same list afterwards.
        adapter.submitList(items);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<Tuku600ModelItem>() {

            @Override
            public void onClick(@NonNull BaseQuickAdapter<Tuku600ModelItem, ?> quickAdapter, @NonNull View view, int i) {
                // The item from getItem(i) goes to selectItem, whose null check covers a position
                // with no item.
                selectItem(adapter.getItem(i));

            }
        });
        // Two columns with vertical scrolling, not reversed.
        recyclerView.setLayoutManager(new QuickGridLayoutManager(getActivity(), 2, QuickGridLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
    }

    public final void loadItems() {
        ArrayList<Tuku600ModelItem> itemList = new ArrayList<>();

        for (Integer resourceIcon : resourceIcons) {
            Tuku600ModelItem item = new Tuku600ModelItem();
            item.setImage(resourceIcon);
            itemList.add(item);
        }

        // addAll appends, so calling loadItems twice would list each image twice.
        items.addAll(itemList);
    }

    public final void selectItem(Tuku600ModelItem item) {
        if (item == null) {
            return;
        }

        ImagePrinter imagePrinter = ImagePrinter.getInstance();
        // Without a connected printer, the user is sent to BlueConnectActivity and the tapped item
        // is not opened.
        if(!imagePrinter.printer.isConnected()){
            startActivity(BlueConnectActivity.class);
        }else{
            openResourceActivity(item);
        }

    }

    // Function to open the ResourcesActivity
    public final void openResourceActivity(Tuku600ModelItem item) {
        // The int resource id is passed as its decimal string form, built by string concatenation.
        ResourcesActivity.launch(getContext(),item.getImage()+"",false);
    }
}
