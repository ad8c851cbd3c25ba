/*
 * A plain AppCompatActivity with nothing added, extended by SSOActivity.
 */
package com.ralrito.ssosdk.account.activity;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
}
