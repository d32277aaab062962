/*
 * A fixed turret that spawns a StraightShooterLeftBullet from its body centre whenever more than
 * 3100 milliseconds of real time have passed since its last shot. Each update steps its bullets
 * and drops the destroyed ones, then sets its single 55 by 40 region, fires if a shot is due, and
 * finally zeroes the body's velocity before recentring the sprite. draw renders the turret and
 * every live bullet it holds.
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

public class StraightShooterLeft extends Enemy {
    public TextureRegion region;
    public Vector2 stopVelocity = new Vector2(0, 0);
    private Array<StraightShooterLeftBullet> flyingPlantRight;
    private long timeSinceShot;
    public BodyDef bdef;
    float stateTime;


    public StraightShooterLeft(PlayScreen screen, float x, float y) {
        super(screen, x, y);
        region = new TextureRegion(BreedingSeason.manager.get("images/objects/straightShooter/StraightShooterLeft.png", Texture.class), 0, 0, 55, 40);
        stateTime = 0;


        // The 0.55 by 0.4 size is the 55 by 40 pixel region scaled by one hundredth.
        setBounds(x, y, 0.55f, 0.4f);
        flyingPlantRight = new Array<StraightShooterLeftBullet>();
        // Because the timer starts here, the first shot comes about 3.1 seconds after
        // construction.
        timeSinceShot = TimeUtils.millis();
    }

    @Override
    protected void defineEnemy() {
        bdef = new BodyDef();
        bdef.position.set(getX(), getY());
        bdef.type = BodyDef.BodyType.DynamicBody;
        bdef.gravityScale = 0;

        b2body = world.createBody(bdef);


        FixtureDef fdef = new FixtureDef();
        PolygonShape shape = new PolygonShape();
        shape.setAsBox(0.17f, 0.17f);
        fdef.density = 100.0f;
        // Only the NOTHING_BIT category is set, so the mask stays at its default, and no user data
        // is attached to this fixture.
        fdef.filter.categoryBits = BreedingSeason.NOTHING_BIT;

        fdef.shape = shape;
        b2body.createFixture(fdef);


    }

    public void update(float dt) {
        // Bullets are stepped before the fire check, so a bullet created in this update first
        // moves on the next one.
        for (StraightShooterLeftBullet balls : flyingPlantRight) {
            balls.update(dt);
            if (balls.isDestroyed())
                flyingPlantRight.removeValue(balls, true);
        }


        setRegion(region);
        // If the last shot happened at 10,000 ms, the next one fires on the first update after
        // 13,100 ms, and the timer then restarts from that moment.
        if (TimeUtils.timeSinceMillis(timeSinceShot) > 3100) {
            shot();
            timeSinceShot = TimeUtils.millis();
        }


        // Setting zero velocity each frame holds the shooter in place.
        b2body.setLinearVelocity(stopVelocity);
        setPosition(b2body.getPosition().x - getWidth() / 2, b2body.getPosition().y - getHeight() / 2);


    }

    public void shot() {
        // fireRight is velocity.x > 0, and this class never changes velocity.
        flyingPlantRight.add(new StraightShooterLeftBullet(screen, b2body.getPosition().x, b2body.getPosition().y, velocity.x > 0));

    }

    public void draw(Batch batch) {
        super.draw(batch);
        try {
            for (StraightShooterLeftBullet balls : flyingPlantRight)
                if (!balls.setToDestroy && !balls.destroyed)
                    balls.draw(batch);
        } catch (NullPointerException e) {

        }
    }

    @Override
    public void hitByBullet() {

    }

    @Override
    public void getsBanged() {

    }

    @Override
    public void hitByBabyBullet() {

    }


}
