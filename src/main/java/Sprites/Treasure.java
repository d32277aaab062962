/*
 * A treasure pickup that sits as a dynamic body and shows an idle image until hitByBullet flags it
 * and switches to TOUCHED. The next update removes the Box2D body once and stops following it.
 * getFrame then plays a short opening animation at the last position. draw keeps the sprite
 * visible for a limited time after removal. A coin sound plays on the hit when the music
 * preference reads 1.
 */
package Sprites;

import Screens.PlayScreen;

import at.development.breedingseason.BreedingSeason;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.utils.Array;

import menuScreens.MenuPlayScreen;

public class Treasure extends Enemy{
    private Array<TextureRegion> frames;
    private Animation<TextureRegion> TouchedAnimation;
    public TextureRegion treasureIdle;
    public State previousState;
    public State currentState;
    private float stateTime;
    private boolean setToDestroy;

    public Treasure(PlayScreen screen, float x, float y) {
        super(screen, x, y);
        velocity=new Vector2(0,0);
        frames=new Array<TextureRegion>();
        // Runs exactly once, so the animation gets three frames.
        for(int i=0;i<1;i++){
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/objects/treasure/2.png", Texture.class), 0, 0, 67, 75));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/objects/treasure/3.png", Texture.class), 0, 0, 67, 75));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/objects/treasure/4.png", Texture.class), 0, 0, 67, 75));
        }

        // Three frames at 0.4 s each make a non-looping animation that reaches its last frame at
        // 0.8 s and holds it after that.
        TouchedAnimation =new Animation(0.4f, frames);
        frames.clear();
        treasureIdle = new TextureRegion(BreedingSeason.manager.get("images/objects/treasure/1.png", Texture.class), 0, 0, 67, 75);
        currentState=previousState=State.NORMAL;
        stateTime=0;
        // The 67x75 pixel image is divided by PPM to get the sprite size in world units.
        setBounds(getX(), getY(), 67 / BreedingSeason.PPM, 75 / BreedingSeason.PPM);
        setToDestroy= false;
        destroyed=false;
        b2body.setActive(true);

    }

    public TextureRegion getFrame(float dt){
        TextureRegion region;
        switch (currentState){
            case TOUCHED:
                region= TouchedAnimation.getKeyFrame(stateTime,false);
                break;
            case NORMAL:
            default:
                region=treasureIdle;
                break;
        }
        // Time only accumulates while the state is unchanged and drops to 0 after a switch, so the
        // touched animation starts from its first frame.
        stateTime=currentState==previousState ? stateTime+dt : 0;
        previousState=currentState;
        return region;
    }

    public void update(float dt){
        setRegion(getFrame(dt));
        // The body is destroyed a single time. Setting destroyed then also stops position syncing,
        // so the sprite stays where the body last was. Resetting stateTime starts draw's
        // visibility window.
        if(setToDestroy && !destroyed){

            world.destroyBody(b2body);
            destroyed=true;
            stateTime=0;

        }else if(!destroyed) {

            setPosition(b2body.getPosition().x - getWidth() / 2, b2body.getPosition().y - getHeight() / 2);
        }
    }

    @Override
    protected void defineEnemy() {

        BodyDef bdef =new BodyDef();
        bdef.position.set(getX(),getY());
        bdef.type =BodyDef.BodyType.DynamicBody;
        bdef.gravityScale=2f;
        b2body = world.createBody(bdef);

        FixtureDef fdef = new FixtureDef();
        PolygonShape shape = new PolygonShape();
        shape.setAsBox(35/BreedingSeason.PPM, 35/BreedingSeason.PPM);
        fdef.filter.categoryBits=BreedingSeason.TREASURE_BIT;
        fdef.filter.maskBits=163;

        fdef.shape= shape;
        b2body.createFixture(fdef).setUserData(this);

    }

    @Override
    public void hitByBullet() {
        // This only flags removal, because the body is destroyed in the next update.
        setToDestroy=true;
        currentState = Treasure.State.TOUCHED;
        if(MenuPlayScreen.getMusicPref()==1) {
            BreedingSeason.manager.get("audio/sounds/coin.wav", Sound.class).play();
        }
    }

    @Override
    public void hitByBabyBullet() {

    }

    public void getsBanged() {

    }

    @Override
    public void draw(Batch batch){
        // After destruction the sprite stays visible while stateTime is below 1.5, about 1.5 s of
        // updates, which covers the 0.8 s animation.
        if(!destroyed || stateTime<1.5)
            super.draw(batch);
    }

    public enum State{
        NORMAL,
        TOUCHED
    }



}
