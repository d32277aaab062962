/*
 * Drives a walking dinosaur on the menu screen. The parent constructor first builds its Box2D body
 * through defineEnemy and picks its speed. This constructor then sets up a looping ten-frame walk,
 * sizes the sprite and draws a random delay before turning. Each update takes a frame from
 * getFrame, then either rebuilds the body, destroys it, or pushes the stored velocity onto it, and
 * places the sprite over the body. draw keeps the sprite visible for 2.8 seconds of frame time
 * after destruction.
 */
package menuScreens;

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

public class DilopoMenuPlayScreen extends EnemyMenuPlayScreen{

    /**
     * With only one state, currentState always equals previousState, so getFrame's reset branch
     * never fires.
     */
    public enum State {WALKING}

    public TextureRegion region;
    private Animation<TextureRegion> walkAnimation;
    public State currentState;
    public State previousState;
    /**
     * Seconds of animation time; it picks the walk frame and, once update resets it to 0 on
     * destruction, times how long draw still shows the sprite.
     */
    private float stateTime;
    /**
     * Milliseconds the dinosaur walks one way before turning, fixed once in the constructor.
     */
    public int timeUntilTurn;
    private boolean setToDestroy;
    private boolean setToBangable;
    /**
     * Clock time in milliseconds of the last turn, which update compares against timeUntilTurn.
     */
    public long timeSinceTurn;

    public DilopoMenuPlayScreen(MenuPlayScreen screen, float x, float y) {
        super(screen, x, y);

        Array<TextureRegion> frames = new Array<TextureRegion>();

        // Ten frames, one per image file, each cut as a 180 by 115 pixel region; the loop runs
        // once with i at 0, so the x offset i * 180 is 0.
        for (int i = 0; i < 1; i++) { //muss man für langsamer oder sonstiges noch anpassen
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/dinosaurs/dilopo/walk/1.png", Texture.class), i * 180, 0, 180, 115));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/dinosaurs/dilopo/walk/2.png", Texture.class), i * 180, 0, 180, 115));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/dinosaurs/dilopo/walk/3.png", Texture.class), i * 180, 0, 180, 115));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/dinosaurs/dilopo/walk/4.png", Texture.class), i * 180, 0, 180, 115));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/dinosaurs/dilopo/walk/5.png", Texture.class), i * 180, 0, 180, 115));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/dinosaurs/dilopo/walk/6.png", Texture.class), i * 180, 0, 180, 115));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/dinosaurs/dilopo/walk/7.png", Texture.class), i * 180, 0, 180, 115));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/dinosaurs/dilopo/walk/8.png", Texture.class), i * 180, 0, 180, 115));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/dinosaurs/dilopo/walk/9.png", Texture.class), i * 180, 0, 180, 115));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/dinosaurs/dilopo/walk/99.png", Texture.class), i * 180, 0, 180, 115));
        }

        // At 0.1 seconds per frame, the ten frames make one 1.0 second walk cycle.
        walkAnimation = new Animation(0.1f, frames);
        frames.clear();

        currentState = previousState = State.WALKING;
        stateTime = 0;
        // Keeps the position set by the parent constructor and sizes the sprite to 1.08 by 0.66
        // world units.
        setBounds(getX(), getY(), 1.08f, 0.66f);
        // Starts the turn timer now, so the first turn comes timeUntilTurn milliseconds after
        // creation.
        timeSinceTurn = TimeUtils.millis();

        //random Zahl für zeitbis nächsten Wendepunkt:
        int zufallszahl = (int) ((Math.random() * (10)) + 1);

        // zufallszahl is uniform over 1 to 10 because Math.random stays below 1, and 10 falls into
        // the final else. For example, 0.37 gives 3.7 + 1 = 4.7, truncated to 4, so timeUntilTurn
        // is 3100.
        if (zufallszahl == 1) {
            timeUntilTurn = 2100;
        }
        else if (zufallszahl == 2) {
            timeUntilTurn = 2400;
        }
        else if (zufallszahl == 3) {
            timeUntilTurn = 2700;
        }
        else if (zufallszahl == 4) {
            timeUntilTurn = 3100;
        }
        else if (zufallszahl == 5) {
            timeUntilTurn = 3400;
        }
        else if (zufallszahl == 6) {
            timeUntilTurn = 3700;
        }
        else if (zufallszahl == 7) {
            timeUntilTurn = 4100;
        }
        else if (zufallszahl == 8) {
            timeUntilTurn = 4400;
        }
        else if (zufallszahl == 9) {
            timeUntilTurn = 4700;
        }
        else {
            timeUntilTurn = 5000;
        }

    }

    /**
     * Takes the frame for the current stateTime and only then adds dt, so the time added shows on
     * the next call. Each region keeps its flip flag between loops, so every call sets it to face
     * the motion: unflipped for positive x speed, flipped for negative, untouched at zero.
     */
    public TextureRegion getFrame(float dt) {
        region = walkAnimation.getKeyFrame(stateTime, true);

        if((velocity.x > 0 ) && region.isFlipX()) {
            region.flip(true, false);
        }

        if((velocity.x < 0 ) && !region.isFlipX()) {
            region.flip(true, false);
        }

        stateTime = currentState == previousState ? stateTime + dt : 0;
        previousState = currentState;

        return region;
    }

    @Override
    public void update(float dt) {
        // The frame is fetched on every update, even after destruction, so stateTime keeps growing
        // for the timer in draw.
        setRegion(getFrame(dt));
        // Replaces the body with a narrower BANGABLE_BIT one at the same spot and holds it still.
        if(setToBangable) {
            redifineEnemy();
            b2body.setLinearVelocity(new Vector2(0, 0));                                                                    //Body ist bewegungslos
            setPosition(b2body.getPosition().x - getWidth() / 2, b2body.getPosition().y - getHeight() / 2);                 //Gummi Kollisionsbody wird wieder positioniert
        }
        else if(setToDestroy && !destroyed){
            world.destroyBody(b2body);
            destroyed = true;
            stateTime = 0;
        }
        else if(!destroyed) {
            // After timeUntilTurn ms, the speed's sign flips and the timer restarts; y is 0, so
            // only x changes. With 3100 ms, a speed of -0.35 becomes 0.35 after about 3.1 s.
            if(TimeUtils.timeSinceMillis(timeSinceTurn) > timeUntilTurn) {
                reverseVelocity(true, true);
                timeSinceTurn = TimeUtils.millis();
            }
            // Setting the velocity each frame overrides whatever speed the world gave the body and
            // resets its vertical speed to 0.
            b2body.setLinearVelocity(velocity);
            // The body position is the box center and the sprite position its lower-left corner,
            // hence the half-size offset: a body at (3, 1) puts the sprite at (2.46, 0.67).
            setPosition(b2body.getPosition().x - getWidth() / 2, b2body.getPosition().y - getHeight() / 2);
        }

    }

    @Override
    protected void defineEnemy() {
        BodyDef bdef = new BodyDef();
        bdef.position.set(getX(), getY());
        bdef.type = BodyDef.BodyType.DynamicBody;
        b2body = world.createBody(bdef);

        FixtureDef fdef = new FixtureDef();
        PolygonShape shape = new PolygonShape();
        // Half-extents, so the collision box is 1.5 wide and 1.1 high.
        shape.setAsBox(0.75f , 0.55f); //bigger change x value, smaller for y value, first one is for width
        fdef.filter.categoryBits = BreedingSeason.ENEMY_BIT;
        // Raw collision mask: only fixtures whose category bits are set in it can touch this one.
        fdef.filter.maskBits = -14941;
        fdef.shape = shape;
        // The fixture carries this enemy as user data so code holding the fixture can reach it.
        b2body.createFixture(fdef).setUserData(this);

    }

    @Override
    public void hitByBullet() {
    }

    @Override
    public void getsBanged() {
    }

    public void redifineEnemy() {
        // The position is read before the old body is destroyed and copied into the new definition
        // by set, so the new body appears where the old one was.
        Vector2 position = b2body.getPosition();
        world.destroyBody(b2body);

        BodyDef bdef = new BodyDef();
        bdef.position.set(position);
        bdef.type = BodyDef.BodyType.DynamicBody;
        b2body = world.createBody(bdef);

        FixtureDef fdef = new FixtureDef();
        PolygonShape shape = new PolygonShape();
        // A 0.6 by 1.06 box in the BANGABLE_BIT category with its own mask.
        shape.setAsBox(0.3f , 0.53f); //bigger change x value, smaller for y value, first one is for width
        fdef.filter.categoryBits = BreedingSeason.BANGABLE_BIT;
        fdef.filter.maskBits = 35;
        fdef.shape = shape;
        b2body.createFixture(fdef).setUserData(this);
    }

    @Override
    public void hitByBabyBullet() {
    }

    @Override
    public void draw(Batch batch) {
        // stateTime grows after destruction, so the sprite shows for 2.8 seconds of frame time,
        // about 168 frames at 60 updates per second, then vanishes.
        if(!destroyed || stateTime < 2.8f) //draw while alive or for a short time after being destroyed
            super.draw(batch);
    }

}
