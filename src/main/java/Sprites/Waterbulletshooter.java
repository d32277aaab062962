/*
 * A stationary emitter that spawns a Waterbullet every 2.7 s and keeps the list of live bullets.
 * update ticks each bullet, drops those reporting isDestroyed, fires when the timer is due, then
 * pins the body by zeroing its velocity. draw paints the emitter first and then every bullet not
 * yet flagged or destroyed.
 */
package Sprites;

import Screens.PlayScreen;

import at.development.breedingseason.BreedingSeason;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.TimeUtils;

public class Waterbulletshooter extends Enemy{

    public Vector2 stopVelocity=new Vector2(0,0);
    public BodyDef bdef;
    public TextureRegion region;
    private Array<Waterbullet> waterBullets;
    /**
     * Holds the wall-clock time of the last shot in milliseconds from TimeUtils, not the dt passed
     * to update.
     */
    private long timeSinceShot;

    public Waterbulletshooter(PlayScreen screen, float x, float y) {
        super(screen, x, y);
        region=new TextureRegion(BreedingSeason.manager.get("images/objects/platformStopper.png", Texture.class), 0, 0, 32, 32);
        setBounds(getX(), getY(), 32/BreedingSeason.PPM, 32/BreedingSeason.PPM);
        waterBullets=new Array<Waterbullet>();
        timeSinceShot= TimeUtils.millis();
    }

    @Override
    protected void defineEnemy() {

        bdef =new BodyDef();
        bdef.position.set(getX(),getY());
        bdef.type = BodyDef.BodyType.DynamicBody;
        // Zero gravity, together with the velocity reset in update, keeps the body where it was
        // placed.
        bdef.gravityScale=0f;
        b2body = world.createBody(bdef);

        FixtureDef fdef = new FixtureDef();
        PolygonShape shape = new PolygonShape();
        shape.setAsBox(1/BreedingSeason.PPM,1/BreedingSeason.PPM);
        fdef.density=100f;
        fdef.filter.categoryBits=BreedingSeason.NOTHING_BIT;
        fdef.shape = shape;
        b2body.createFixture(fdef);



    }

    @Override
    public void hitByBullet() {

    }

    @Override
    public void hitByBabyBullet() {

    }

    public void getsBanged() {

    }

    public void update(float dt){
        for(Waterbullet balls:waterBullets){
            balls.update(dt);
            if(balls.isDestroyed())
                waterBullets.removeValue(balls, true);
        }
        setRegion(region);

        // Fires once more than 2700 ms have passed since the last shot, then restarts the timer
        // from now.
        if(TimeUtils.timeSinceMillis(timeSinceShot)>2700){
            shot();
            timeSinceShot = TimeUtils.millis();
        }
        b2body.setLinearVelocity(stopVelocity);
        setPosition(b2body.getPosition().x - getWidth() / 2, b2body.getPosition().y - getHeight() / 2);

    }

    public void shot() {
        // The bullet starts at the body's centre. Its direction flag is true only when the
        // inherited velocity has a positive x.
        waterBullets.add(new Waterbullet(screen, b2body.getPosition().x, b2body.getPosition().y, velocity.x>0));
    }

    @Override
    public void draw(Batch batch){

        super.draw(batch);
        // A NullPointerException thrown while drawing a bullet is swallowed, which skips the
        // remaining bullets for this frame only.
        try {
            for (Waterbullet balls : waterBullets) {
                if (!balls.setToDestroy && !balls.destroyed) {
                    balls.draw(batch);
                }
            }
        } catch(NullPointerException e){
        }
    }
}
