/*
 * Shows the activity_test layout as its content view and does no further setup or data loading.
 */
package top.lanreno.zcmh.view.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.comic.myapp.R;

public class TestActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
    }

}
