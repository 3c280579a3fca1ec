package com.PELTEBEX.app;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity2 extends AppCompatActivity {

        @Override
        protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                setContentView(R.layout.activity_main2);
        }

        public void onImageButton1Click(View view) {
                // Change the WEB_URL to the desired link for the first button
                AppConstants.WEB_URL = "https://portal.example/userlogin/login";
                Intent start = new Intent(MainActivity2.this, Secondactivity.class);
                startActivity(start);
        }

        public void onImageButton2Click(View view) {
                // Change the WEB_URL to the desired link for the second button
                AppConstants.WEB_URL = "https://portal.example/userlogin/register";
                Intent start = new Intent(MainActivity2.this, Secondactivity.class);
                startActivity(start);
        }
}
