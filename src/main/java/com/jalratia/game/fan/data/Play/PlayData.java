/*
 * Holds one play session's state: the level and the speed derived from it, lives granted and used,
 * the leaves shown with one marked as target, and the best level kept in gamedata.bin. The
 * constructor builds one TargetData per leaf, loads the best level and starts at level 1. reset
 * and gotoNextLevel call setLevel before initOneRound, so a round's target is picked after level
 * and lives change. useLive decides game over and updateLevel saves a new record.
 */
package com.jalratia.game.fan.data.Play;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.math.MathUtils;
import com.jalratia.game.fan.controls.FileManager;
import com.jalratia.game.fan.data.Config;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;

public class PlayData {

    public int getLevel() {
        return level;
    }

    private int level;
    private double speed;
    private ArrayList<TargetData> showedDatas;
    private TargetData targetData;

    public TargetData getTargetData() {
        return targetData;
    }

    public ArrayList<TargetData> getShowedDatas() {
        return showedDatas;
    }

    public int getBestLevel() {
        return bestLevel;
    }

    private int bestLevel;
    private boolean touchable = false;
    private int usedLives;
    private int lives;
    private boolean gameOver = false;
    private FileHandle gamedataBin;

    public int getLives() {
        return lives;
    }

    public int getUsedLives() {
        return usedLives;
    }

    public PlayData(){
        showedDatas =new ArrayList<>();
        bestLevel = 0;
        LeafType[] values = LeafType.values();
        // Leaf i takes the i-th LeafType constant, so Config.LeafNum must not exceed the number of
        // LeafType values; each index is unique, which initOneRound relies on.
        for (int i=0;i<Config.LeafNum;i++){
            TargetData targetData = new TargetData();
            targetData.setIndex(i);
            targetData.setType(values[i]);
            showedDatas.add(targetData);
        }
        targetData = new TargetData();
        setLevel(1);
        lives = Config.FreeLives;

        gamedataBin = FileManager.getInstance().get("gamedata.bin");
        if(gamedataBin != null && gamedataBin.exists()){
            byte[] bytes = gamedataBin.readBytes();
            if(bytes !=null && bytes.length>0){
                // The best level is stored as a 4-byte int; a 1-byte file from before is read
                // unsigned.
                bestLevel = bytes.length >= 4 ? ByteBuffer.wrap(bytes).getInt() : bytes[0] & 0xFF;
            }
        }
    }

    public void setLevel(int level) {
        this.level = level;
        // speed is level to the power 1.6: level 1 gives 1, level 32 gives 256.
        this.speed = level*Math.pow(level,0.6);
        // Every level that is a multiple of 20 adds one life on top of Config.FreeLives.
        if(this.level%20 == 0){
            this.lives ++;
            System.out.println("total lives:" + this.lives);
        }
    }

    public boolean isTouchable() {
        return touchable;
    }

    public void setTouchable(boolean touchable) {
        this.touchable = touchable;
    }

    public void dispose(){
        this.showedDatas.clear();
        this.targetData = null;
    }

    public void reset(){
        setLevel(1);
        usedLives = 0;
        lives = Config.FreeLives;
        gameOver = false;
        initOneRound();
    }

    public void initOneRound(){
        // MathUtils.random(int, int) includes both ends, so every leaf index can be picked.
        int targetIndex = MathUtils.random(0, Config.LeafNum-1);
        Collections.shuffle(showedDatas);

        // The shuffle changes positions but each TargetData keeps its index, so exactly one entry
        // is marked and targetData points at that same object in the list.
        for(TargetData target: showedDatas){
            if( target.getIndex() == targetIndex){
                target.setTarget(true);
                targetData = target;
            } else{
                target.setTarget(false);
            }
        }
    }

    public void useLive(){
        usedLives ++;
        // Game over comes only when used lives exceed lives: with 3 lives, the fourth call ends
        // the game.
        if(usedLives > lives ){
            gameOver = true;
        }
    }

    public void updateLevel(){
        // The file is rewritten only on a new record, as a 4-byte int.
        if(bestLevel < level){
            bestLevel = level;
            // ByteBuffer writes big-endian, matching the getInt read in the constructor; passing
            // false to writeBytes replaces the file.
            byte[] newBestLevel = ByteBuffer.allocate(4).putInt(bestLevel).array();
            gamedataBin.writeBytes(newBestLevel, false);
        }
    }

    public boolean isGameOver() {
        return gameOver;
    }

    public float getSpeed() {
        // Equals 2 divided by level to the power 0.24: level 1 gives 2.0, level 32 gives 2 /
        // 256^0.15, about 0.87.
        return (float)(2.0f/Math.pow(speed,0.15));
    }

    public void gotoNextLevel() {
        setLevel(level+1);
        initOneRound();
    }
}
