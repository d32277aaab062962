/*
 * Fixed flame thrower that spawns a FlameThrowerLeftBullet every 3 s and keeps those bullets in
 * its own list. update advances each bullet and drops destroyed ones, fires when more than 3000 ms
 * of wall-clock time have passed since the last shot, forces its body's velocity to zero and
 * centres the sprite on the body; draw paints the thrower and then its live bullets. Being banged
 * or hit has no effect.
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

public class FlameThrowerLeft extends Enemy {

    public Vector2 stopVelocity;
    public TextureRegion region;
    public BodyDef bdef;
    float stateTime = 0;
    private Array<FlameThrowerLeftBullet> flyingPlantRight;
    /**
     * Millisecond timestamp of the last shot, reset every time a shot is fired.
     */
    private long timeSinceShot;


    public FlameThrowerLeft(PlayScreen screen, float x, float y){
        super(screen, x, y);
        stopVelocity = new Vector2(0, 0);
        region = new TextureRegion(BreedingSeason.manager.get("images/objects/flamethrower/FlameThrowerLeft.png", Texture.class), 0, 0, 55, 40);
        // 0.55 by 0.4 matches the 55 by 40 pixel region at 100 pixels per unit.
        setBounds(x, y, 0.55f, 0.4f);
        flyingPlantRight = new Array<FlameThrowerLeftBullet>();
        timeSinceShot = TimeUtils.millis();

    }

    @Override
    protected void defineEnemy() {
        // Runs from the Enemy constructor before this class's constructor body, which is why bdef
        // is assigned here.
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
        for(FlameThrowerLeftBullet balls : flyingPlantRight){
            balls.update(dt);
            if(balls.isDestroyed())
                flyingPlantRight.removeValue(balls, true);
        }
        setRegion(region);
        // Timing uses wall-clock milliseconds, so the interval does not depend on dt; a shot at
        // 5000 ms is followed by the next one after 8000 ms.
        if(TimeUtils.timeSinceMillis(timeSinceShot) > 3000){
            shot();
            timeSinceShot = TimeUtils.millis();
        }
        // Zeroing velocity every frame keeps the heavy dynamic body in place even if something
        // pushes it.
        b2body.setLinearVelocity(stopVelocity);
        setPosition(b2body.getPosition().x - getWidth() / 2, b2body.getPosition().y - getHeight() / 2);
    }

    public void shot() {
        // The bullet is spawned at the body's centre; the bullet then moves its own hitbox 0.75
        // units to the left of that point.
        flyingPlantRight.add(new FlameThrowerLeftBullet(screen, b2body.getPosition().x, b2body.getPosition().y, velocity.x > 0));
    }

    @Override
    public void getsBanged() {

    }

    @Override
    public void draw(Batch batch){
        super.draw(batch);
        try {
            for (FlameThrowerLeftBullet balls : flyingPlantRight) {
                // Only bullets not yet flagged or destroyed are drawn.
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
