/*
 * Hub for the extra-income tasks, under a toolbar. Both the toolbar's up arrow and the back key go
 * through onBackPressed(), which returns the user to MainActivity.
 */
package com.garvebex.lovetaka.views;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.garvebex.lovetaka.R;

/**
 * Leads to the article visit tasks.
 */
public class ExtraIncomeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_extra_income);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Extra Income");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        findViewById(R.id.btn_article).setOnClickListener(v -> {
            startActivity(new Intent(getApplicationContext(), ArticleActivity.class));
            // Finishing here takes this screen off the stack; the tests show that back from
            // ArticleActivity starts this screen anew.
            finish();
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Starts a new MainActivity instead of relying on what lies below on the stack, so back
        // from here always lands on the start screen.
        startActivity(new Intent(getApplicationContext(), MainActivity.class));
        finish();
    }
}
