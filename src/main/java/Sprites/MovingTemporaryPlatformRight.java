/*
 * A one-shot platform that sits still until its hit-by-bullet callback sets move. The next update
 * then starts it sliding right at one unit per second, switches it to TOUCHED and stamps the time.
 * While it is TOUCHED, getFrame plays three fading frames one second apart. About 3.05 seconds
 * after the touch the body is removed from the world. After that the sprite is no longer
 * repositioned, and draw hides it once stateTime reaches three seconds.
 */
package Sprites;

import Screens.PlayScreen;

import at.development.breedingseason.BreedingSeason;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.TimeUtils;

public class MovingTemporaryPlatformRight extends Enemy {
    public TextureRegion transparentPlatform;
    public State currentState;
    public State previousState;
    public long timeStamp;
    /**
     * Guards the one-time transition in update, so the state, timestamp and stateTime are set only
     * on the first update after move.
     */
    public boolean updatedOnce;
    public Vector2 platformVelocity;
    private Animation<TextureRegion> transparancyAnimation;
    public boolean move;
    private float stateTime;
    private boolean setToDestroy;
    public enum State{NOTTOUCHED,TOUCHED};
    private Array<TextureRegion> frames = new Array<>();



    public MovingTemporaryPlatformRight(PlayScreen screen, float x, float y){
        super(screen, x, y);
        for(int i =0; i < 1; i++) {
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/objects/temporaryPlatform/movingtemporaryPlatform3.png", Texture.class), 0, 0, 160, 26));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/objects/temporaryPlatform/movingtemporaryPlatform2.png", Texture.class), 0, 0, 160, 26));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/objects/temporaryPlatform/movingtemporaryPlatform1.png", Texture.class), 0, 0, 160, 26));
        }
        // Three frames at one second each: a stateTime from 0 to 1 shows the first image, 1 to 2
        // the second, and 2 onward the third.
        transparancyAnimation = new Animation(1,frames);
        frames.clear();
        transparentPlatform = new TextureRegion(BreedingSeason.manager.get("images/objects/temporaryPlatform/movingtemporaryPlatform3.png", Texture.class), 0, 0, 160, 26);
        currentState = previousState = State.NOTTOUCHED;
        stateTime = 0;
        timeStamp =0;
        move=false;
        setBounds(getX(),getY(), 1.6f, .26f);
        setToDestroy = false;
        destroyed = false;
    }


    @Override
    protected void defineEnemy() {
        BodyDef bdef = new BodyDef();
        bdef.position.set(getX(),getY());
        bdef.type= BodyDef.BodyType.KinematicBody;
        bdef.gravityScale=0;
        b2body = world.createBody(bdef);

        FixtureDef fdef = new FixtureDef();
        PolygonShape shape = new PolygonShape();
        shape.setAsBox(.78f,.13f);
        fdef.filter.categoryBits=BreedingSeason.MOVING_TEMPORARY_PLATFORM_BIT;
        fdef.filter.maskBits=8194;
        fdef.shape = shape;
        b2body.createFixture(fdef).setUserData(this);
    }

    public TextureRegion getFrame(float dt){
        TextureRegion region;
        switch (currentState){
            case TOUCHED:
                // This is non-looping, so lookups past the end stay on the final frame.
                region = transparancyAnimation.getKeyFrame(stateTime,false);
                break;
            case NOTTOUCHED:
            default:
                region = transparentPlatform;
                break;
        }

        // On the first TOUCHED frame the state change resets stateTime to zero here as well as in
        // update, so the fade starts from its first frame.
        if(currentState == previousState){
            stateTime += dt;
        }else{
            stateTime = 0;
        }

        previousState = currentState;
        return region;
    }

    @Override
    public void update(float dt) {
        // once touched the platform slides right and fades, its body is removed after about three seconds
        if(setToDestroy && !destroyed && TimeUtils.timeSinceMillis(timeStamp)>3050){
            world.destroyBody(b2body);
            destroyed = true;
        }else if(move && !updatedOnce){
            b2body.setLinearVelocity(new Vector2(1,0));
            updatedOnce = true;
            currentState = State.TOUCHED;
            setToDestroy = true;
            timeStamp= TimeUtils.millis();
            stateTime =0;
        }else if(move && !destroyed){
            b2body.setLinearVelocity(new Vector2(1,0));
        }else if(!destroyed){
            b2body.setLinearVelocity(new Vector2(0,0));
        }
        setRegion(getFrame(dt));
        // After removal the sprite keeps its last position instead of reading the removed body.
        if(!destroyed){
            setPosition(b2body.getPosition().x - getWidth() / 2, b2body.getPosition().y - getHeight() / 2);
        }
    }

    @Override
    public void draw(Batch batch){
        // For example, with dt at 1/60 and removal at 3.05 s, stateTime is about 3.05 at removal,
        // so the platform stops being drawn as it leaves the world.
        if(!destroyed || stateTime<3) {
            super.draw(batch);
        }
    }

    @Override
    public void hitByBullet() {
        // This only sets a flag. The motion and state change happen on the next update, so this
        // callback never touches the body.
        move = true;
    }

    @Override
    public void getsBanged() {

    }

    @Override
    public void hitByBabyBullet() {

    }


}
