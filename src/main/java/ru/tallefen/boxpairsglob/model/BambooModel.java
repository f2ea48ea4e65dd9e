/*
 * Holds one tile of a 3D grid: its libGDX ModelInstance, a numeric name that sets its weight, grid
 * indices and links to up to six neighbouring tiles. process is called with each frame delta and
 * moves the instance one step at a time through a state machine. startSwap sends the tile out
 * through two random points (EXPSUFFLE, then CIRCLE) before FALL lands it on the target set by
 * setTargetPosition, while nopick nudges a settled tile aside and NOPICK eases it back. copyState
 * and setState move one tile's grid place and links onto another.
 */
package ru.tallefen.boxpairsglob.model;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g3d.ModelInstance;
import com.badlogic.gdx.graphics.g3d.attributes.ColorAttribute;
import com.badlogic.gdx.math.Vector3;

import ru.tallefen.boxpairsglob.MathUtils;

public class BambooModel{
    public int weight;
    public boolean isOpened=true;
    public String bambooName;
    /**
     * Neighbour links in the grid, where null means that side is free; setState also rewrites the
     * opposite link on each neighbour.
     */
    public BambooModel atDown=null, atUp=null, atLeft=null, atRight=null, atForward=null, atBack=null;
    /**
     * Grid indices written by setTargetPosition; LevelSaver uses zz, yy and xx as the array
     * indices [zz][yy][xx] when saving the layout.
     */
    public int tier, zz, yy, xx;
    public ModelInstance modelInstance;
    /**
     * Last position read from the transform by process; nopick offsets from it, so it matches the
     * settled place only after process has run.
     */
    private Vector3 currentPosition = new Vector3();
    public boolean installed=false;
    private float time;
    private float animationDelay=0;
    private boolean isSelected=false;
    Vector3 expPoint, expPoint2;
    private Vector3 moveStep;
    private Vector3 targetPosition;
    State state = State.FALL;
    /**
     * Static, so the colour captured on the first setSelected call is shared by every tile and
     * restored by setUnselected.
     */
    static Color whiteColor;

    /**
     * Checks only the four horizontal sides; up and down are ignored.
     */
    public boolean isAllNeighbours(){
        return atBack!=null&atForward!=null&atRight!=null&atLeft!=null;
    };

    public BambooModel(String name, ModelInstance modelInstance){
        this.bambooName=name;
        this.modelInstance =modelInstance;
        time = 0;
        updateWeight();
    }

    public void process(float delta){
        time += delta;
        // A step runs only once time passes both the one-off start delay and 0.02 s, so there is
        // at most one step per call; time resets after each step and keeps growing while
        // installed.
        if(time > animationDelay) {
            if(time>0.02) {
                if(!installed) {
                    animationDelay = 0;
                    switch (state) {
                        case EXPSUFFLE:
                            modelInstance.transform.getTranslation(currentPosition);
                            // Subtracting the vector from expPoint to the tile moves it 2 units
                            // toward expPoint; sub mutates currentPosition, so the distance check
                            // uses the new position.
                            moveStep= currentPosition.cpy().sub(expPoint).nor().scl(2f);
                            setPosition(currentPosition.sub(moveStep));
                            float len = currentPosition.cpy().sub(expPoint).len();
                            if (len < 2) {
                                state = State.CIRCLE;
                            }
                            break;
                        case CIRCLE:
                            modelInstance.transform.getTranslation(currentPosition);
                            moveStep = currentPosition.cpy().sub(expPoint2).nor().scl(0.5f);
                            setPosition(currentPosition.sub(moveStep));
                            if (currentPosition.cpy().sub(expPoint2).len() < 2) {
                                state = State.FALL;
                            }
                            break;
                        case FALL:
                            modelInstance.transform.getTranslation(currentPosition);
                            // Example: from (10,0,0) toward the origin the tile visits x = 8, 6,
                            // 4, 2 and 0; at 2 the distance is not below 2, so the snap happens at
                            // 0.
                            moveStep= currentPosition.cpy().sub(targetPosition).nor().scl(2f);
                            setPosition(currentPosition.sub(moveStep));
                            if (currentPosition.cpy().sub(targetPosition).len() < 2) {
                                setPosition(targetPosition);
                                currentPosition = targetPosition.cpy();
                                installed = true;
                            }
                            break;
                        case NOPICK:
                            modelInstance.transform.getTranslation(currentPosition);
                            // Smaller 0.2 steps with a 0.1 snap radius, so a 2-unit nopick offset
                            // returns in about ten steps.
                            moveStep= currentPosition.cpy().sub(targetPosition).nor().scl(0.2f);
                            setPosition(currentPosition.sub(moveStep));
                            if (currentPosition.cpy().sub(targetPosition).len() < 0.1f) {
                                setPosition(targetPosition);
                                currentPosition = targetPosition.cpy();
                                installed = true;
                            }
                            break;
                    }
                    time=0;
                }
            }
        }
    }

    private void updateWeight() {
        // Integer division: names 0 to 17 give weight 1 and 18 to 35 give 2, for example 35 / 18 =
        // 1, plus 1 is 2.
        weight = Integer.valueOf(bambooName)/18+1;
    }

    public void setSelected() {
        if(whiteColor ==null){
            whiteColor =((ColorAttribute) modelInstance.materials.get(0).get(ColorAttribute.Diffuse)).color.cpy();
        }
        ((ColorAttribute) modelInstance.materials.get(0).get(ColorAttribute.Diffuse)).color
                .set(whiteColor
                )
                .add(-0.35f,0.2f,-0.35f,0f);
        isSelected =true;
    }

    /**
     * Requires whiteColor to have been captured by an earlier setSelected call on some tile.
     */
    public void setUnselected() {
        ((ColorAttribute) modelInstance.materials.get(0).get(ColorAttribute.Diffuse)).color.set(whiteColor );
        isSelected =false;
    }

    public boolean isSelected(){
        return isSelected;
    }

    /**
     * setToTranslation resets scale, so this overload leaves scale 1 while the Vector3 overload
     * used by every animation step gives 1.5.
     */
    public void setPosition(float x, float y, float z){
        modelInstance.transform.setToTranslation(x, y, z);
        modelInstance.transform.scale(1, 1, 1);
    }
    public void setPosition(Vector3 position){
        modelInstance.transform.setToTranslation(position);
        modelInstance.transform.scale(1.5f, 1.5f, 1.5f);
    }

    public void setTargetPosition(float x, float y, float z, int zz, int yy, int xx) {
        this.zz=zz;
        this.yy=yy;
        this.xx=xx;
        targetPosition = new Vector3(x, y, z);
        installed = false;
    }
    public void setTargetPosition(Vector3 position, int zz, int yy, int xx) {
        setTargetPosition(position.x, position.y, position.z, zz, yy, xx);
    }

    public Vector3 getTranslation() {
        return modelInstance.transform.getTranslation(new Vector3());
    }

    public void setSelected(boolean selected) {
        if(selected) setSelected(); else setUnselected();
    }

    public void setAnimationDelay(float delay){
        this.animationDelay=delay;
    }

    /**
     * The dummy name "1" gives weight 1, there is no model instance, and neighbour links are
     * shared, not copied; targetPosition must already be set.
     */
    public BambooModel copyState(){
        BambooModel bm = new BambooModel("1", null);
        bm.tier=tier;
        bm.setTargetPosition(this.targetPosition, zz, yy, xx);
        bm.atBack=atBack;
        bm.atForward=atForward;
        bm.atLeft=atLeft;
        bm.atRight=atRight;
        bm.atDown=atDown;
        bm.atUp=atUp;
        bm.isOpened=isOpened;
        return bm;
    }
    /**
     * Takes over bm's indices, target and links, which restarts the animation, and points each of
     * bm's neighbours back at this tile.
     */
    public void setState(BambooModel bm){
        this.tier=bm.tier;
        this.setTargetPosition(bm.targetPosition, bm.zz, bm.yy, bm.xx);
        atBack=bm.atBack;
        if(bm.atBack!=null) bm.atBack.atForward=this;
        atForward=bm.atForward;
        if(bm.atForward!=null) bm.atForward.atBack=this;
        atLeft=bm.atLeft;
        if(bm.atLeft!=null) bm.atLeft.atRight=this;
        atRight=bm.atRight;
        if(bm.atRight!=null) bm.atRight.atLeft=this;
        atDown=bm.atDown;
        if(bm.atDown!=null) bm.atDown.atUp=this;
        atUp=bm.atUp;
        if(bm.atUp!=null) bm.atUp.atDown=this;
        this.isOpened=bm.isOpened;
    }

    enum State{
        EXPSUFFLE, CIRCLE, FALL, NOPICK
    }

    /**
     * Picks the first free side in the order up, left, right, forward, back and pushes the tile 2
     * units that way; down is never checked.
     */
    public void nopick() {
        if(atUp==null){
            moveNoPick(new Vector3(0,2,0));
        }else if(atLeft==null){
            moveNoPick(new Vector3(-2,0,0));
        }else if(atRight==null){
            moveNoPick(new Vector3(2,0,0));
        }else if(atForward==null){
            moveNoPick(new Vector3(0,0,2));
        }else if(atBack==null){
            moveNoPick(new Vector3(0,0,-2));
        }
    }

    private void moveNoPick(Vector3 offset) {
        currentPosition = currentPosition.add(offset);
        setPosition(currentPosition);
        installed = false;
        state = State.NOPICK;
    }

    /**
     * Both radius factors run from 1.00 to 1.99, and angles are whole degrees. Example:
     * maxExplRadius 20, a draw of 50 and 90° give radius 15 and expPoint near (0, 15, 15); the
     * second point lies 90° to either side.
     */
    public void startSwap(float maxExplRadius) {
        state = State.EXPSUFFLE;
        float rotate;
        // random radius factor between 1 and 2
        float radius = (maxExplRadius/2)*(MathUtils.getRnd().nextInt(100)/100f+1);
        rotate = (float) (MathUtils.getRnd().nextInt(360)*(Math.PI/180));
        float x = (float) Math.cos(rotate)*radius;
        float z = (float) Math.sin(rotate)*radius;
        float y = radius;
        expPoint = new Vector3(x, y, z);
        boolean signFirst = MathUtils.getRnd().nextBoolean();
        float rotate2 = (signFirst)?rotate+(float)(Math.PI/2):rotate-(float)(Math.PI/2);
        float radius2 = radius*(MathUtils.getRnd().nextInt(100)/100f+1);
        float x2 = (float) Math.cos(rotate2)*radius2;
        float z2 = (float) Math.sin(rotate2)*radius2;
        float y2 = radius2;
        expPoint2 = new Vector3(x2, y2, z2);
    }

    public boolean connectTo(BambooModel bamboo) {
        // Bitwise | compares all six links; passing null returns true whenever any side is free.
        return atDown==bamboo|atRight==bamboo|atLeft==bamboo|atForward==bamboo|atBack==bamboo|atUp==bamboo;
    }
}
