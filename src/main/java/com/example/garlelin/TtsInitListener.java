/*
 * Records the TextToSpeech init result in ViewTop.ttsReady. On failure it also shows a toast, then
 * stops and shuts down the engine if one exists.
 */
package com.example.garlelin;

import android.speech.tts.TextToSpeech;
import android.widget.Toast;

class TtsInitListener implements TextToSpeech.OnInitListener{
    final ViewTop that;
    
    TtsInitListener(ViewTop that){
        this.that = that;
    }
    
    @Override
    public void onInit(int code) {
        if (code == TextToSpeech.SUCCESS) {
            that.ttsReady = true;
        }else{
            that.ttsReady = false;            
            String errorMsg = "Cannot start TextToSpeech. Please check your TTS settings in your phone";
            Toast.makeText(that,errorMsg,Toast.LENGTH_LONG).show();   
            if (that.textToSpeech != null) {
        		that.textToSpeech.stop();
        		that.textToSpeech.shutdown();
    		}
        } 
    }  
}
