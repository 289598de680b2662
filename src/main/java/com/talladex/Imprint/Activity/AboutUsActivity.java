package com.talladex.Imprint.Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.talladex.Imprint.BuildConfig;
import com.talladex.Imprint.R;
import com.talladex.Imprint.databinding.FragmentAboutUsBinding;
import com.talladex.ilibraries.BaseActivity;

/**
 * About screen: app version, contact details, social links and the privacy policy.
 */
public class AboutUsActivity extends BaseActivity implements View.OnClickListener {
    FragmentAboutUsBinding binding;

    @Override
    public void backPressed() {
        finish();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_about_us;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FragmentAboutUsBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        binding.tvVersion.setText("Version " + BuildConfig.VERSION_NAME);
        binding.tvEmail.setOnClickListener(this);
        binding.tvPhoneNumber1.setOnClickListener(this);
        binding.tvPhoneNumber2.setOnClickListener(this);
        binding.openFacebookLink.setOnClickListener(this);
        binding.openInstagramLink.setOnClickListener(this);
        binding.openTwitterLink.setOnClickListener(this);
        binding.openPlayStoreLink.setOnClickListener(this);
        binding.privacyPolicy.setOnClickListener(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            backPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_email) {
            startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + binding.tvEmail.getText())));
        } else if (id == R.id.tv_phone_number_1) {
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + binding.tvPhoneNumber1.getText())));
        } else if (id == R.id.tv_phone_number_2) {
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + binding.tvPhoneNumber2.getText())));
        } else if (id == R.id.openFacebookLink) {
            openLink("https://facebook.example/imprint");
        } else if (id == R.id.openInstagramLink) {
            openLink("https://instagram.example/imprint");
        } else if (id == R.id.openTwitterLink) {
            openLink("https://twitter.example/imprint");
        } else if (id == R.id.openPlayStoreLink) {
            openLink("https://play.example/store/apps/details?id=" + BuildConfig.APPLICATION_ID);
        } else if (id == R.id.privacy_policy) {
            startActivity(new Intent(this, ImprintPolicyActivity.class));
        }
    }

    private void openLink(String url) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
