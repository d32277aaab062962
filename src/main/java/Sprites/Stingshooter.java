/*
 * A fixed turret that fires a Sting from its body centre once more than 2000 milliseconds of real
 * time have passed since its last shot. After each shot it flips its state between FIRST and
 * SECOND. In getFrame, a state change resets stateTime to zero, so the ten-frame animation replays
 * from its start after every shot. Each update steps and prunes the stings first, then picks the
 * frame, checks the timer and pins the body still. draw renders the turret and every live sting.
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

public class Stingshooter extends Enemy {
    public TextureRegion region;
    public Vector2 stopVelocity = new Vector2(0, 0);
    public TextureRegion normal;
    private Array<Sting> waterBullets;
    private long timeSinceShot;

    public Animation<TextureRegion> growAnimation;
    public enum  State {FIRST, SECOND};
    public State currentState;
    public State previousState;
    float stateTime;

    public BodyDef bdef;




    public Stingshooter(PlayScreen screen, float x, float y) {
        super(screen, x, y);
        // Ten regions: the first is the 32 by 32 stopper image and the rest are 30 by 55 sting
        // frames, with repeats so they play in the order 1, 2, 3, 2, 1, 4, 5, 4, 1.
        Array<TextureRegion> frames = new Array<TextureRegion>();
        // The loop body runs once.
        for (int i = 0; i < 1; i++) {
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/objects/platformStopper.png", Texture.class), 0, 0, 32, 32));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/objects/sting/stinganim1.png", Texture.class), 0, 0, 30, 55));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/objects/sting/stinganim2.png", Texture.class), 0, 0, 30, 55));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/objects/sting/stinganim3.png", Texture.class), 0, 0, 30, 55));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/objects/sting/stinganim2.png", Texture.class), 0, 0, 30, 55));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/objects/sting/stinganim1.png", Texture.class), 0, 0, 30, 55));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/objects/sting/stinganim4.png", Texture.class), 0, 0, 30, 55));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/objects/sting/stinganim5.png", Texture.class), 0, 0, 30, 55));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/objects/sting/stinganim4.png", Texture.class), 0, 0, 30, 55));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/objects/sting/stinganim1.png", Texture.class), 0, 0, 30, 55));


        }
        // At 0.2 seconds per frame, the ten frames take 2.0 seconds to cycle, which matches the
        // shot interval.
        growAnimation = new Animation(0.2f, frames);
        frames.clear();
        currentState = previousState = State.FIRST;
        stateTime = 0;
        normal = new TextureRegion(BreedingSeason.manager.get("images/objects/platformStopper.png", Texture.class), 0, 0, 32, 32);

        // The 0.3 by 0.55 size is the 30 by 55 sting frames scaled by one hundredth, and the 32 by
        // 32 first frame is stretched to the same size.
        setBounds(getX(), getY(), 0.3f, 0.55f);
        waterBullets = new Array<Sting>();
        // Because the timer starts at construction, the first shot comes just over 2 seconds after
        // the turret is created.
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
        // A density of 100 makes the body heavy, and the zero velocity set each frame holds it
        // still.
        fdef.density = 100.0f;
        fdef.filter.categoryBits = BreedingSeason.NOTHING_BIT;

        fdef.shape = shape;
        b2body.createFixture(fdef);


    }
    /**
     * Both branches read the same looping animation, so the state matters only through the
     * stateTime reset below. The frame is picked with the old stateTime, before it advances.
     */
    public TextureRegion getFrame(float dt){
        switch  (currentState) {
            case SECOND:
                region = growAnimation.getKeyFrame(stateTime, true);
                break;

            default:
                region = growAnimation.getKeyFrame(stateTime, true);


        }
        // If the last update's shot flipped the state, currentState differs from previousState, so
        // stateTime drops to 0 and the animation restarts at its first frame. Otherwise stateTime
        // grows by dt.
        stateTime = currentState == previousState ? stateTime + dt : 0;
        previousState = currentState;
        return region;
    }

    public void update(float dt) {
        for (Sting balls : waterBullets) {
            balls.update(dt);
            if (balls.isDestroyed())
                waterBullets.removeValue(balls, true);
        }


        setRegion(getFrame(dt));
        // Timing uses elapsed milliseconds rather than dt, so the interval runs on real time
        // whatever the frame rate.
        if (TimeUtils.timeSinceMillis(timeSinceShot) > 2000) {
            shot();
            // With only FIRST and SECOND, this toggles the state, and the next getFrame call sees
            // the change and restarts the animation.
            if (currentState == State.FIRST)
                currentState = State.SECOND;
            else if (currentState == State.SECOND)
                currentState = State.FIRST;
            else currentState = State.SECOND;

            // The timer restarts at each shot, so every interval is measured from the previous
            // shot.
            timeSinceShot = TimeUtils.millis();
        }


        // Zero velocity on every frame keeps the body pinned in place.
        b2body.setLinearVelocity(stopVelocity);
        setPosition(b2body.getPosition().x - getWidth() / 2, b2body.getPosition().y - getHeight() / 2);


    }

    public void shot() {
        // The sting is given the body centre, and its own defineBullet lowers its body by 0.12.
        // fireRight is velocity.x > 0.
        waterBullets.add(new Sting(screen, b2body.getPosition().x, b2body.getPosition().y, velocity.x > 0));

    }

    public void draw(Batch batch) {
        super.draw(batch);
        try {
            // Stings that are flagged or destroyed are not drawn. A NullPointerException stops
            // drawing the rest for this frame.
            for (Sting balls : waterBullets)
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
