/*
 * Stationary turret that launches a Firebullet about every 3.1 s and owns the bullets it fires.
 * update advances and prunes its bullets, fires when enough wall-clock time has passed, pins its
 * own body by zeroing its velocity, and centres the sprite on it; draw paints the turret, then
 * each live bullet. Being banged or hit has no effect on it.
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

public class Firebulletshooter extends Enemy {

    public Vector2 stopVelocity;
    public TextureRegion region;
    public BodyDef bdef;
    private Array<Firebullet> fireBullets;
    /**
     * Wall-clock time in milliseconds of the last shot, not accumulated frame time.
     */
    private long timeSinceShot;


    public Firebulletshooter(PlayScreen screen, float x, float y){
        super(screen, x, y);
        stopVelocity = new Vector2(0, 0);
        region = new TextureRegion(BreedingSeason.manager.get("images/objects/platformStopper.png", Texture.class), 0, 0, 32, 32);
        // Keeps the position set by the Enemy constructor and sizes the sprite to the 32 pixel
        // region at 100 pixels per unit.
        setBounds(getX(), getY(), 0.32f, 0.32f);
        fireBullets = new Array<Firebullet>();
        timeSinceShot = TimeUtils.millis();

    }

    @Override
    protected void defineEnemy() {
        // Called from the Enemy constructor: a heavy dynamic body without gravity whose velocity
        // update zeroes every frame.
        bdef = new BodyDef();
        bdef.position.set(getX(), getY());
        bdef.type = BodyDef.BodyType.DynamicBody;
        bdef.gravityScale = 0;
        b2body = world.createBody(bdef);


        FixtureDef fdef = new FixtureDef();
        PolygonShape shape = new PolygonShape();
        shape.setAsBox(0.17f, 0.17f);
        fdef.density = 100;

        fdef.filter.categoryBits = BreedingSeason.NOTHING_BIT;
        fdef.shape = shape;


        b2body.createFixture(fdef);

    }

    @Override
    public void update(float dt) {
        for(Firebullet balls : fireBullets){
            balls.update(dt);
            if(balls.isDestroyed())
                fireBullets.removeValue(balls, true);
        }
        setRegion(region);
        // Example: a shot at 10000 ms is followed by the next one once more than 3100 ms have
        // passed, from 13101 ms on; the timer restarts at the moment of firing.
        if(TimeUtils.timeSinceMillis(timeSinceShot) > 3100){
            shot();
            timeSinceShot = TimeUtils.millis();
        }
        b2body.setLinearVelocity(stopVelocity);
        setPosition(b2body.getPosition().x - getWidth() / 2, b2body.getPosition().y - getHeight() / 2);
    }

    public void shot() {
        // velocity starts at (1, 0), so shots count as fired right unless reverseVelocity has
        // negated x.
        fireBullets.add(new Firebullet(screen, b2body.getPosition().x, b2body.getPosition().y, velocity.x > 0));
    }

    @Override
    public void getsBanged() {

    }

    @Override
    public void draw(Batch batch){
        super.draw(batch);
        try {
            for (Firebullet balls : fireBullets) {
                // Bullets already flagged for destruction or destroyed are skipped, so a removed
                // body is not drawn.
                if (!balls.setToDestroy && !balls.destroyed)
                    balls.draw(batch);
            }
        }
        catch(NullPointerException e){}
    }

    @Override
    public void hitByBullet(){
            }

    @Override
    public void hitByBabyBullet() {

    }
}
