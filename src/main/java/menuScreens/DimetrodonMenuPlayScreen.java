/*
 * Drives a walking dimetrodon on the menu screen, built like the other menu enemies. The parent
 * constructor creates the Box2D body through defineEnemy and chooses a random horizontal speed
 * before this constructor runs. This constructor builds a fifteen-frame looping walk, sizes the
 * sprite and sets a random interval between turns. Each update gets the next frame from getFrame,
 * then either rebuilds the body as a narrower one, destroys it, or walks and turns it, keeping the
 * sprite over the body. draw shows the sprite for 3.2 seconds of frame time after destruction.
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

public class DimetrodonMenuPlayScreen extends EnemyMenuPlayScreen{

    /**
     * Only WALKING exists, so the state comparison in getFrame always keeps stateTime running.
     */
    public enum State {WALKING}

    public TextureRegion region;
    private Animation<TextureRegion> walkAnimation;
    /**
     * Used only while the constructor builds the walk animation; it is cleared right after.
     */
    private Array<TextureRegion> frames;
    public State currentState;
    public State previousState;
    /**
     * Animation clock in seconds; update resets it to 0 on destruction, and draw then uses it to
     * time the remaining display.
     */
    private float stateTime;
    /**
     * Walking time in milliseconds between direction changes, drawn once in the constructor.
     */
    public int timeUntilTurn;
    private boolean setToDestroy;
    private boolean setToBangable;
    /**
     * Clock time in milliseconds when the current direction started.
     */
    public long timeSinceTurn;

    public DimetrodonMenuPlayScreen(MenuPlayScreen screen, float x, float y) {
        super(screen, x, y);
        frames = new Array<TextureRegion>();

        // Fifteen frames, one per image file, each a 180 by 111 pixel region starting at the
        // image's top-left corner; the loop body runs a single time.
        for (int i = 0; i < 1; i++) { //muss man für langsamer oder sonstiges noch anpassen
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/dinosaurs/dimetrodon/walk/1.png", Texture.class), 0, 0, 180, 111));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/dinosaurs/dimetrodon/walk/2.png", Texture.class), 0, 0, 180, 111));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/dinosaurs/dimetrodon/walk/3.png", Texture.class), 0, 0, 180, 111));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/dinosaurs/dimetrodon/walk/4.png", Texture.class), 0, 0, 180, 111));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/dinosaurs/dimetrodon/walk/5.png", Texture.class), 0, 0, 180, 111));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/dinosaurs/dimetrodon/walk/6.png", Texture.class), 0, 0, 180, 111));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/dinosaurs/dimetrodon/walk/7.png", Texture.class), 0, 0, 180, 111));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/dinosaurs/dimetrodon/walk/8.png", Texture.class), 0, 0, 180, 111));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/dinosaurs/dimetrodon/walk/9.png", Texture.class), 0, 0, 180, 111));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/dinosaurs/dimetrodon/walk/99.png", Texture.class), 0, 0, 180, 111));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/dinosaurs/dimetrodon/walk/999.png", Texture.class), 0, 0, 180, 111));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/dinosaurs/dimetrodon/walk/9999.png", Texture.class), 0, 0, 180, 111));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/dinosaurs/dimetrodon/walk/99999.png", Texture.class), 0, 0, 180, 111));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/dinosaurs/dimetrodon/walk/999999.png", Texture.class), 0, 0, 180, 111));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/dinosaurs/dimetrodon/walk/9999999.png", Texture.class), 0, 0, 180, 111));
        }

        // At 0.1 seconds per frame, fifteen frames give a 1.5 second walk cycle.
        walkAnimation = new Animation(0.1f, frames);
        frames.clear();

        currentState = previousState = State.WALKING;
        stateTime = 0;
        // Uses the position from the parent constructor and sets the drawn size to 1.08 by 0.66
        // world units.
        setBounds(getX(), getY(), 1.08f, 0.66f);
        // The turn timer starts at creation, so the first turn comes after timeUntilTurn
        // milliseconds.
        timeSinceTurn = TimeUtils.millis();

        //random Zahl für zeitbis nächsten Wendepunkt:
        int zufallszahl = (int) ((Math.random() * (10)) + 1);

        // Math.random is below 1, so zufallszahl is uniform over 1 to 10, with 10 taking the last
        // else; delays run from 2100 to 5000 ms. For example, 0.92 gives 9.2 + 1 = 10.2, truncated
        // to 10, so timeUntilTurn is 5000.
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

    @Override
    protected void defineEnemy() {
        BodyDef bdef = new BodyDef();
        bdef.position.set(getX(), getY());
        bdef.type = BodyDef.BodyType.DynamicBody;
        b2body = world.createBody(bdef);

        FixtureDef fdef = new FixtureDef();
        PolygonShape shape = new PolygonShape();
        // Half-extents, giving a collision box 1.64 wide and 1.06 high.
        shape.setAsBox(0.82f , 0.53f); //bigger change x value, smaller for y value, first one is for width
        fdef.filter.categoryBits = BreedingSeason.ENEMY_BIT;
        // Raw collision mask; a fixture can touch this one only if its category bits are set here.
        fdef.filter.maskBits = -14933;
        fdef.shape = shape;
        // Stores this enemy as fixture user data so code handed the fixture can get back to it.
        b2body.createFixture(fdef).setUserData(this);

    }

    /**
     * Looks up the looping frame for the current stateTime before adding dt. Each region's flip
     * flag persists across loops, so it is reset here each call: unflipped when moving right,
     * flipped when moving left, left alone at zero speed.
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
        // getFrame runs on every update, including after destruction, so stateTime keeps counting
        // for draw.
        setRegion(getFrame(dt));
        // Swaps in a narrower BANGABLE_BIT body at the current spot and stops it.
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
            // Once timeUntilTurn ms have passed, both velocity signs flip, but y is 0, so only the
            // walking direction changes. With 4700 ms, 0.6 becomes -0.6 after about 4.7 s.
            if(TimeUtils.timeSinceMillis(timeSinceTurn) > timeUntilTurn) {
                reverseVelocity(true, true);
                timeSinceTurn = TimeUtils.millis();
            }
            // Writing the velocity every frame replaces whatever speed the world gave the body and
            // sets its vertical speed back to 0.
            b2body.setLinearVelocity(velocity);
            // Centers the sprite on the body: a body at (5, 2) puts the sprite corner at (4.46,
            // 1.67).
            setPosition(b2body.getPosition().x - getWidth() / 2, b2body.getPosition().y - getHeight() / 2);
        }

    }


    public void redifineEnemy() {
        // Reads the position before the body is destroyed; bdef.position.set copies its
        // components, so the new body starts at the same place.
        Vector2 position = b2body.getPosition();
        world.destroyBody(b2body);

        BodyDef bdef = new BodyDef();
        bdef.position.set(position);
        bdef.type = BodyDef.BodyType.DynamicBody;
        b2body = world.createBody(bdef);

        FixtureDef fdef = new FixtureDef();
        PolygonShape shape = new PolygonShape();
        // A 0.6 by 1.06 box in the BANGABLE_BIT category with a mask of its own.
        shape.setAsBox(0.3f , 0.53f); //bigger change x value, smaller for y value, first one is for width
        fdef.filter.categoryBits = BreedingSeason.BANGABLE_BIT;
        fdef.filter.maskBits = 35;
        fdef.shape = shape;
        b2body.createFixture(fdef).setUserData(this);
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

    @Override
    public void draw(Batch batch) {
        // Because stateTime keeps growing after destruction, the sprite stays for 3.2 seconds of
        // frame time, about 192 frames at 60 updates per second, and is then skipped.
        if(!destroyed || stateTime < 3.2f) //draw while alive or for a short time after being destroyed
            super.draw(batch);
    }

}
