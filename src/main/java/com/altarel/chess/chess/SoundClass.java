/*
 * Loads a fixed set of asset sounds into one SoundPool and plays them only while a sound-on flag
 * kept in SharedPreferences is true. The constructor must run first, because it fills soundIDs in
 * the order the SOUND_ constants index and reads the flag. switchSound flips the stored flag, and
 * refreshSoundIcon shows its state on an ImageView; each play and icon refresh reads the
 * preference again.
 */
package com.altarel.chess.chess;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.SoundPool;
import android.util.Log;
import android.widget.ImageView;

import java.io.IOException;
import java.util.ArrayList;

public class SoundClass {

    /**
     * Each constant is a position in soundIDs, so it must match the add order in
     * createSoundPoolsArray; SOUND_CLOCK = 10 is the eleventh and last entry.
     */
    public static int SOUND_CLICK = 0, SOUND_MOVE = 1,
            SOUND_GAME_LOSE = 2, SOUND_GAME_START = 3, SOUND_DIALOG = 4,
            SOUND_TAKE_BIT = 5, SOUND_ACCEPT = 6, SOUND_GAME_WIN = 7,
            SOUND_MENU = 8, SOUND_DRAW = 9, SOUND_CLOCK = 10;

    SoundPool soundPool;
    ArrayList<Integer> soundIDs = new ArrayList<>();
    String TAG = "SOUND_CLASS";
    Context ctx;
    /**
     * Copy of the preference, updated by setSound; playback and icon choices read the preference
     * itself.
     */
    private boolean isSound;

    public SoundClass(Context context) {
        ctx = context;
        createSoundPoolsArray();
        isSound = getSound();
        Log.i(TAG, "SoundClass = " + isSound);
    }

    public void refreshSoundIcon(ImageView ivSound){
        Log.i(TAG, "refreshSoundIcon = " + isSound);
        if(getSound())
            ivSound.setImageResource(android.R.drawable.ic_lock_silent_mode_off);
        else
            ivSound.setImageResource(android.R.drawable.ic_lock_silent_mode);
    }

    private void setSound(boolean isOn){
        SharedPreferences preferences = ctx.getSharedPreferences(ctx.getPackageName(),Context.MODE_PRIVATE);
        SharedPreferences.Editor ed = preferences.edit();
        ed.putBoolean("isSound",isOn);
        // commit writes synchronously, so a getSound call right after sees the new value.
        ed.commit();
        isSound = isOn;
        Log.i(TAG,"SetSound = "+ isSound);
    }

    public void switchSound(){
        setSound(!getSound());
        Log.i(TAG,"SwitchSound = "+ isSound);
    }

    private boolean getSound(){
        Log.i(TAG,"getSound = "+ isSound);
        SharedPreferences preferences = ctx.getSharedPreferences(ctx.getPackageName(),Context.MODE_PRIVATE);
        // Sound is on by default until the key has been stored.
        return (preferences.getBoolean("isSound",true));
    }

    public void playSound(int soundID) {
        Log.i(TAG, "playSound = " + isSound);
        if (getSound()) {
            AudioManager mgr = (AudioManager)ctx.getSystemService(Context.AUDIO_SERVICE);
            float streamVolumeCurrent = mgr.getStreamVolume(AudioManager.STREAM_RING);
            float streamVolumeMax = mgr.getStreamMaxVolume(AudioManager.STREAM_RING);
            // Plays at the ring stream's relative volume, so ring volume 5 of a maximum 7 gives 5
            // / 7 ≈ 0.71 on both channels.
            float volume = streamVolumeCurrent / streamVolumeMax;
            // The arguments after the volumes are priority 1, no looping (0) and normal rate 1f; a
            // soundID outside 0–10 makes get throw IndexOutOfBoundsException.
            soundPool.play(soundIDs.get(soundID), volume, volume, 1, 0, 1f);
        }
    }

    void createSoundPoolsArray() {
        // Allows up to 10 streams at once on STREAM_MUSIC; srcQuality 0 is the documented default.
        soundPool = new SoundPool(10,AudioManager.STREAM_MUSIC, 0);
        soundIDs.add(getSoundId("sound_click.mp3"));
        soundIDs.add(getSoundId("sound_move.mp3"));
        soundIDs.add(getSoundId("sound_lose.mp3"));
        soundIDs.add(getSoundId("sound_new_game.mp3"));
        soundIDs.add(getSoundId("sound_popup.mp3"));
        soundIDs.add(getSoundId("sound_take_bit.mp3"));
        // Index 6 (SOUND_ACCEPT) loads sound_take.mp3, and indexes 4 and 8 both load
        // sound_popup.mp3.
        soundIDs.add(getSoundId("sound_take.mp3"));
        soundIDs.add(getSoundId("sound_win.mp3"));
        soundIDs.add(getSoundId("sound_popup.mp3"));
        soundIDs.add(getSoundId("sound_draw.mp3"));
        soundIDs.add(getSoundId("sound_clock.mp3"));
    }


    private int getSoundId(String soundName){
        AssetFileDescriptor afd = null;
        try {
            afd = ctx.getAssets().openFd(soundName);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // SoundPool.load returns the ID that play needs later; the descriptor is closed after load
        // returns.
        int soundId = soundPool.load(afd, 1);
        if (afd != null)
            try {
                afd.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        return soundId;
    }

}
