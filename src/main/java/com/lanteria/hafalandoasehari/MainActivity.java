/*
 * Starts with an empty title list and starts a background loader with this Activity as its
 * listener. Each batch passed to onResultLoad is appended to the adapter, so titles show in the
 * order they are delivered.
 */
package com.lanteria.hafalandoasehari;

import android.app.ListActivity;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import com.lanteria.javafile.ResultLoadListner;
import com.lanteria.javafile.RingtoneDetails;
import com.lanteria.javathread.LoadRingtonThread;

/**
 * The launcher Activity: loads the ringtones with LoadRingtonThread and lists their titles in
 * the order they arrive.
 */
public class MainActivity extends ListActivity implements ResultLoadListner {

    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        setListAdapter(adapter);
        // The adapter is assigned before the task starts because onResultLoad writes straight into
        // it.
        new LoadRingtonThread(this).execute();
    }

    @Override
    public void onResultLoad(RingtoneDetails... values) {
        for (RingtoneDetails details : values) {
            adapter.add(details.getTitle());
        }
    }
}
