/*
 * A stationary wheel launcher that fires two WheelBulletRight projectiles every 2 s and then
 * switches its display state, which restarts a looping six-frame growth animation. update ticks
 * and prunes the bullet list, sets the image from getFrame, handles the timed volley and pins the
 * body by zeroing its velocity. draw paints the launcher, then each bullet that is neither flagged
 * nor destroyed. Both states show the same animation, so switching state only serves to reset
 * stateTime.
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

public class WheelShooter extends Enemy{

    public Vector2 stopVelocity=new Vector2(0,0);

    public BodyDef bdef;
    public TextureRegion region;
    public Animation<TextureRegion> growAnimation;
    public State previousState;
    public State currentState;
    float stateTime;
    private Array<WheelBulletRight> flyingPlantRight;
    private long timeSinceShot;

    public WheelShooter(PlayScreen screen, float x, float y) {
        super(screen, x, y);

        Array<TextureRegion> frames=new Array<TextureRegion>();
        for(int i=0;i<1;i++){
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/objects/wheel/shooter/6.png", Texture.class),0,0,96,96 ));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/objects/wheel/shooter/1.png", Texture.class),0,0,96,96 ));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/objects/wheel/shooter/2.png", Texture.class),0,0,96,96 ));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/objects/wheel/shooter/3.png", Texture.class),0,0,96,96 ));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/objects/wheel/shooter/4.png", Texture.class),0,0,96,96 ));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/objects/wheel/shooter/5.png", Texture.class),0,0,96,96 ));
        }

        // Six frames at about 0.333 s each give a loop of roughly 2 s, matching the 2000 ms firing
        // interval.
        growAnimation =new Animation(.333333f, frames);
        frames.clear();
        currentState=previousState=State.FIRST;
        stateTime=0;
        setBounds(x, y, 96 / BreedingSeason.PPM, 96 / BreedingSeason.PPM);
        flyingPlantRight = new Array<WheelBulletRight>();
        timeSinceShot= TimeUtils.millis();

    }

    /**
     * The returned image is also stored in the region field.
     */
    public TextureRegion getFrame(float dt){

        switch (currentState){

            case FIRST:
                region= growAnimation.getKeyFrame(stateTime,true);
                break;

            case SECOND:
                region= growAnimation.getKeyFrame(stateTime,true);
                break;

        }

        // stateTime grows while the state holds and drops to 0 once a volley toggles between FIRST
        // and SECOND. From there the animation starts again at its first frame.
        stateTime=currentState==previousState ? stateTime+dt : 0;
        previousState=currentState;
        return region;
    }

    @Override
    protected void defineEnemy() {

        bdef =new BodyDef();
        bdef.position.set(getX(),getY());
        bdef.type = BodyDef.BodyType.DynamicBody;
        bdef.gravityScale=0f;
        b2body = world.createBody(bdef);

        FixtureDef fdef = new FixtureDef();
        PolygonShape shape = new PolygonShape();
        // Half-extents of 17/PPM make a 34-pixel square box, far smaller than the 96-pixel sprite.
        shape.setAsBox(17/BreedingSeason.PPM,17/BreedingSeason.PPM);

        fdef.density=100f;
        fdef.filter.categoryBits=BreedingSeason.NOTHING_BIT;

        fdef.shape = shape;
        b2body.createFixture(fdef);
    }

    public void update(float dt){
        for(WheelBulletRight balls:flyingPlantRight){
            balls.update(dt);
            if(balls.isDestroyed())
                flyingPlantRight.removeValue(balls, true);
        }
        setRegion(getFrame(dt));

        // Timed in wall-clock milliseconds: once more than 2000 ms have passed, two bullets spawn
        // in the same update, each with its own random impulse, and then the timer restarts.
        if(TimeUtils.timeSinceMillis(timeSinceShot)>2000){
            shot();
            shot();
            if(currentState==State.FIRST){
                currentState=State.SECOND;
            }else if(currentState==State.SECOND){
                currentState=State.FIRST;
            }else{
                currentState=State.SECOND;
            }
            timeSinceShot = TimeUtils.millis();
        }

        // Zero gravity, plus resetting the velocity on every update, keeps the launcher in place
        // even if a contact pushes it.
        b2body.setLinearVelocity(stopVelocity);

        setPosition(b2body.getPosition().x - getWidth() / 2, b2body.getPosition().y - getHeight() / 2);
    }

    public void shot() {
        flyingPlantRight.add(new WheelBulletRight(screen, b2body.getPosition().x, b2body.getPosition().y, velocity.x > 0));
    }

    public void draw(Batch batch){

        super.draw(batch);
        // A NullPointerException from any bullet's draw is swallowed, which leaves the rest
        // undrawn for this frame.
        try {
            for (WheelBulletRight balls : flyingPlantRight) {
                if (!balls.setToDestroy && !balls.destroyed) {
                    balls.draw(batch);
                }
            }
        } catch(NullPointerException e){

        }

    }

    @Override
    public void hitByBullet() {

    }

    @Override
    public void hitByBabyBullet() {

    }

    public void getsBanged() {

    }

    public enum State{
        FIRST,
        SECOND;
    }


}
