/*
 * Runs a full-screen four-digit keypad that sets the screen-lock PIN kept in default
 * SharedPreferences under "screen_lock_password". Each digit handler appends to enteredPin and
 * bumps pinLength, and updateDots redraws the four dots from those two fields. The confirm button
 * uses savedPassword as its stage marker: when it is empty, the first four digits are held in
 * memory and the user must re-enter them. A matching second entry is written to preferences and
 * the activity finishes. A mismatch vibrates, shakes the dots and calls resetPin, which reloads
 * savedPassword from preferences and clears the typed digits.
 */
package iphonex.apexlauncher.iphone.themes.valorant.LockScreen;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import iphonex.apexlauncher.iphone.themes.valorant.PinUtils;
import iphonex.apexlauncher.iphone.themes.valorant.R;

public class i_Set_PIN_LockScreenActivity2 extends AppCompatActivity {
    /**
     * Count of digits typed so far. Every digit and delete handler changes it together with
     * enteredPin, and updateDots reads both, so the two must stay in step.
     */
    public int pinLength = 0;
    public String enteredPin = "";
    public RelativeLayout key1Layout, key2Layout, key3Layout, key4Layout, key5Layout, key6Layout, key7Layout, key8Layout, key9Layout, key0Layout, deleteLayout;
    public TextView promptText;

    @SuppressLint("WrongConstant")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so this call and the fullscreen
        // flag come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.i_activity_pin_lock_screen);

        promptText = findViewById(R.id.promptText);
        dotsContainer = findViewById(R.id.dotsContainer);
        dot1 = findViewById(R.id.dot1);
        dot2 = findViewById(R.id.dot2);
        dot3 = findViewById(R.id.dot3);
        dot4 = findViewById(R.id.dot4);

        key1Layout = findViewById(R.id.key1Layout);
        key2Layout = findViewById(R.id.key2Layout);
        key3Layout = findViewById(R.id.key3Layout);
        key4Layout = findViewById(R.id.key4Layout);
        key5Layout = findViewById(R.id.key5Layout);
        key6Layout = findViewById(R.id.key6Layout);
        key7Layout = findViewById(R.id.key7Layout);
        key8Layout = findViewById(R.id.key8Layout);
        key9Layout = findViewById(R.id.key9Layout);
        key0Layout = findViewById(R.id.key0Layout);
        deleteLayout = findViewById(R.id.deleteLayout);
        forgotButton = findViewById(R.id.forgotButton);
        confirmButton = findViewById(R.id.confirmButton);
        resetButton = findViewById(R.id.resetButton);
        // At this point pinLength is 0 and enteredPin is "", so all four dots start empty and the
        // delete key is hidden.
        updateDots();


        // A missing key yields "", and the rest of the class treats "" as "no PIN chosen yet".
        // That value is what sends the next confirm into the first-entry branch.
        savedPassword = PreferenceManager.getDefaultSharedPreferences(this).getString("screen_lock_password", "");

        // Clearing a stored PIN only makes sense if one exists, so the reset button is shown only
        // in that case.
        if (savedPassword.equals("")){
            resetButton.setVisibility(View.GONE);
        }else {
            resetButton.setVisibility(View.VISIBLE);
        }

        key1Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Digits are accepted while the count is 0 to 3, which caps the PIN at four. For
                // example, after "1234" pinLength is 4, so a fifth tap only shows the toast and
                // leaves enteredPin unchanged.
                if (pinLength<=3){
                    enteredPin = enteredPin+"1";
                    pinLength++;
                    updateDots();
                }else {
                    Toast.makeText(i_Set_PIN_LockScreenActivity2.this, "You are set PIN only 4 characters", Toast.LENGTH_LONG).show();
                }

            }
        });
        key2Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (pinLength<=3){
                    enteredPin = enteredPin+"2";
                    pinLength++;
                    updateDots();
                }else {
                    Toast.makeText(i_Set_PIN_LockScreenActivity2.this, "You are set PIN only 4 characters", Toast.LENGTH_LONG).show();
                }

            }
        });
        key3Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (pinLength<=3){
                    enteredPin = enteredPin+"3";
                    pinLength++;
                    updateDots();
                }else {
                    Toast.makeText(i_Set_PIN_LockScreenActivity2.this, "You are set PIN only 4 characters", Toast.LENGTH_LONG).show();
                }
            }
        });
        key4Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (pinLength<=3){
                    enteredPin = enteredPin+"4";
                    pinLength++;
                    updateDots();
                }else {
                    Toast.makeText(i_Set_PIN_LockScreenActivity2.this, "You are set PIN only 4 characters", Toast.LENGTH_LONG).show();
                }
            }
        });
        key5Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (pinLength<=3){
                    enteredPin = enteredPin+"5";
                    pinLength++;
                    updateDots();
                }else {
                    Toast.makeText(i_Set_PIN_LockScreenActivity2.this, "You are set PIN only 4 characters", Toast.LENGTH_LONG).show();
                }
            }
        });
        key6Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (pinLength<=3){
                    enteredPin = enteredPin+"6";
                    pinLength++;
                    updateDots();
                }else {
                    Toast.makeText(i_Set_PIN_LockScreenActivity2.this, "You are set PIN only 4 characters", Toast.LENGTH_LONG).show();
                }
            }
        });
        key7Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (pinLength<=3){
                    enteredPin = enteredPin+"7";
                    pinLength++;
                    updateDots();
                }else {
                    Toast.makeText(i_Set_PIN_LockScreenActivity2.this, "You are set PIN only 4 characters", Toast.LENGTH_LONG).show();
                }
            }
        });
        key8Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (pinLength<=3){
                    enteredPin = enteredPin+"8";
                    pinLength++;
                    updateDots();
                }else {
                    Toast.makeText(i_Set_PIN_LockScreenActivity2.this, "You are set PIN only 4 characters", Toast.LENGTH_LONG).show();
                }
            }
        });
        key9Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (pinLength<=3){
                    enteredPin = enteredPin+"9";
                    pinLength++;
                    updateDots();
                }else {
                    Toast.makeText(i_Set_PIN_LockScreenActivity2.this, "You are set PIN only 4 characters", Toast.LENGTH_LONG).show();
                }

            }
        });
        key0Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (pinLength<=3){
                    enteredPin = enteredPin+"0";
                    pinLength++;
                    updateDots();
                }else {
                    Toast.makeText(i_Set_PIN_LockScreenActivity2.this, "You are set PIN only 4 characters", Toast.LENGTH_LONG).show();
                }

            }
        });

        deleteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("---vvh---", "password length : "+enteredPin.length());
                // Drops the last typed character and lowers the count by one, keeping enteredPin
                // and pinLength in step before the dots are redrawn.
                enteredPin = enteredPin.substring(0, enteredPin.length() - 1);

                pinLength--;

                updateDots();
                Log.e("---vvh---", "password length : "+enteredPin.length());
                Log.e("---vvh---", "dote_value : "+pinLength);
            }
        });


        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                  // Confirm does nothing at all until exactly four digits have been typed.
                  if (pinLength==4){
                      Toast.makeText(i_Set_PIN_LockScreenActivity2.this, "password get", Toast.LENGTH_LONG).show();


                    // An empty savedPassword means no PIN is stored and no first entry is held, so
                    // this press records the candidate PIN.
                    if (savedPassword.equals("")){
                       // First entry: remember it and ask for the PIN again
                       savedPassword = enteredPin;
                       pinLength=0;
                       enteredPin="";
                       updateDots();
                       promptText.setText("Re-Enter Your PIN");
                    }else {
                        // The comparison is against either the in-memory first entry or, if a PIN
                        // was stored when the screen opened, that stored PIN. On a match the value
                        // is written to preferences and the screen closes.
                        if (enteredPin.equals(savedPassword)) {
                            Toast.makeText(i_Set_PIN_LockScreenActivity2.this, "Your PIN Match", Toast.LENGTH_LONG).show();

                            PreferenceManager.getDefaultSharedPreferences(i_Set_PIN_LockScreenActivity2.this)
                                    .edit()
                                    .putString("screen_lock_password", ""+enteredPin)
                                    .apply();
                            finish();
                        }else {
                            Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                            // VibrationEffect exists only from API 26, so older devices use the
                            // long-millisecond vibrate overload. Both branches vibrate for 500 ms.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                                vibrator.vibrate(VibrationEffect.createOneShot(500,VibrationEffect.DEFAULT_AMPLITUDE));
                            }else{
                                vibrator.vibrate(500);
                            }

                            // The shake plays on the whole dots row, giving visible feedback
                            // alongside the vibration and toast.
                            dotsContainer.startAnimation(AnimationUtils.loadAnimation(i_Set_PIN_LockScreenActivity2.this, R.anim.shake));
                            Toast.makeText(i_Set_PIN_LockScreenActivity2.this, "Your PIN Doesn't Match", Toast.LENGTH_LONG).show();


                            // resetPin rereads savedPassword from preferences, so a mismatch
                            // during first-time setup discards the held first entry. The user
                            // starts again from "Type your PIN".
                            resetPin();

                        }

                    }

                    // Runs after either branch. After a first entry, savedPassword holds the four
                    // digits and enteredPin is already "".
                    Log.e("---vvh---", "Done Re_Password length is : "+savedPassword.length());
                    Log.e("---vvh---", "Done Password length is : "+enteredPin.length());
                }

            }
        });


        forgotButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Clears the typed digits and restores the prompt. Because resetPin reloads from
                // preferences, any first entry not yet saved is also dropped.
                resetPin();

            }
        });


        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Erases the stored PIN before calling resetPin, so resetPin reads "", hides the
                // reset button and returns the screen to first-entry mode.
                PreferenceManager.getDefaultSharedPreferences(i_Set_PIN_LockScreenActivity2.this)
                        .edit()
                        .putString("screen_lock_password", "")
                        .apply();
                resetPin();
            }
        });
    }

    @Override
    public void onBackPressed() {}

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @SuppressLint("WrongConstant")
    public void updateDots() {

        // Fills dots left to right according to pinLength. For example, a count of 2 fills dot1
        // and dot2 and leaves dot3 and dot4 empty. The delete key is visible for any count from 1
        // to 4.
        if (pinLength == 1) {

            deleteLayout.setVisibility(View.VISIBLE);

            PinUtils.setDotBackground(this,R.drawable.ic_password, dot1);
            PinUtils.setDotBackground(this,R.drawable.ic_password_empty, dot2);
            PinUtils.setDotBackground(this,R.drawable.ic_password_empty, dot3);
            PinUtils.setDotBackground(this,R.drawable.ic_password_empty, dot4);

        } else if (pinLength == 2) {
            deleteLayout.setVisibility(View.VISIBLE);
            PinUtils.setDotBackground(this,R.drawable.ic_password, dot1);
            PinUtils.setDotBackground(this,R.drawable.ic_password, dot2);
            PinUtils.setDotBackground(this,R.drawable.ic_password_empty, dot3);
            PinUtils.setDotBackground(this,R.drawable.ic_password_empty, dot4);

        } else if (pinLength == 3) {
            deleteLayout.setVisibility(View.VISIBLE);
            PinUtils.setDotBackground(this,R.drawable.ic_password, dot1);
            PinUtils.setDotBackground(this,R.drawable.ic_password, dot2);
            PinUtils.setDotBackground(this,R.drawable.ic_password, dot3);
            PinUtils.setDotBackground(this,R.drawable.ic_password_empty, dot4);

        } else if (pinLength == 4 ) {
            deleteLayout.setVisibility(View.VISIBLE);
            PinUtils.setDotBackground(this,R.drawable.ic_password, dot1);
            PinUtils.setDotBackground(this,R.drawable.ic_password, dot2);
            PinUtils.setDotBackground(this,R.drawable.ic_password, dot3);
            PinUtils.setDotBackground(this,R.drawable.ic_password, dot4);

        }else if (enteredPin.equals("")) {
            deleteLayout.setVisibility(View.INVISIBLE);
            PinUtils.setDotBackground(this,R.drawable.ic_password_empty, dot1);
            PinUtils.setDotBackground(this,R.drawable.ic_password_empty, dot2);
            PinUtils.setDotBackground(this,R.drawable.ic_password_empty, dot3);
            PinUtils.setDotBackground(this,R.drawable.ic_password_empty, dot4);
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Returning false keeps the options menu from being shown.
        return false;
    }


    /**
     * Wraps the four dot views and is the view that receives the shake animation on a mismatch.
     */
    public LinearLayout dotsContainer;
    public View dot1, dot2, dot3, dot4;
    /**
     * Holds the stored PIN, or the unsaved first entry during setup. It is "" when neither exists.
     */
    public String savedPassword;
    public TextView confirmButton, resetButton, forgotButton;

    @SuppressLint("WrongConstant")
    public void resetPin(){

        pinLength = 0;
        enteredPin = "";



        savedPassword = PreferenceManager.getDefaultSharedPreferences(this).getString("screen_lock_password", "");
        // Called after both fields are cleared, so updateDots takes the empty branch and blanks
        // every dot and the delete key.
        updateDots();
        // Undoes the "Re-Enter Your PIN" prompt set after a first entry.
        promptText.setText("Type your PIN");
        if (savedPassword.equals("")){
            resetButton.setVisibility(View.GONE);
        }else {
            resetButton.setVisibility(View.VISIBLE);
        }
    }
}
