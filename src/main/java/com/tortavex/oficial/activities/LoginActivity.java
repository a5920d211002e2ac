package com.tortavex.oficial.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.tortavex.oficial.databinding.ActivityLoginBinding;

/**
 * The sign-in screen, opened at start when nobody is signed in.
 */
public class LoginActivity extends AppCompatActivity {
    private ActivityLoginBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
