/*
 * Plain AppCompatActivity that only shows the activity_zheng_hun layout, with no field binding or
 * injection.
 */
package com.pelrezo.pelrezo.view.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.pelrezo.pelrezo.R;

public class ZhengHunActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zheng_hun);
    }
}
