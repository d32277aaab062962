package Tools;

import at.development.breedingseason.BreedingSeason;

import com.badlogic.gdx.maps.MapObject;
import com.badlogic.gdx.maps.MapObjects;
import com.badlogic.gdx.maps.objects.PolylineMapObject;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.ChainShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.Shape;
import com.badlogic.gdx.physics.box2d.World;

public class TiledObjectUtil {

    /**
     * Holds the definition of the last polyline processed; each object gets a new one.
     */
    public static FixtureDef fdef;
    /**
     * Creates static bodies for the polyline objects of a Tiled object layer.
     * @param world the world the bodies are created in
     * @param objects the objects of the layer
     */
    public static void parseTiledObjectLayer(World world, MapObjects objects) {

        for (MapObject object : objects) {
            if (object instanceof PolylineMapObject) {
                Shape shape = createPolyline((PolylineMapObject) object);
                // Body
                BodyDef bdef = new BodyDef();
                bdef.type = BodyDef.BodyType.StaticBody;
                Body body = world.createBody(bdef);
                // Create the fixture
                fdef = new FixtureDef();
                fdef.shape = shape;
                fdef.filter.categoryBits = BreedingSeason.SCHRAEG_BODEN_BIT;
                fdef.filter.maskBits = 66;
                fdef.friction = 0.1f;
                body.createFixture(fdef);
                // The fixture keeps its own copy of the shape, so the native shape can be freed
                // here.
                shape.dispose();
            }
        }
    }

    /**
     * Creates a polyline shape from the specified polyline object and returns it.
     * @param polyline the polyline object of the map
     * @return the chain shape in world units
     */
    public static ChainShape createPolyline(PolylineMapObject polyline) {

        // Transformed vertices include the object's position, so the chain lands where it sits on
        // the map.
        float[] poly = polyline.getPolyline().getTransformedVertices();
        Vector2[] worldVertices = new Vector2[poly.length / 2];
        for (int i = 0; i < worldVertices.length; i++) {
            // At 100 pixels per world unit, (250, 40) becomes (2.5, 0.4).
            worldVertices[i] = new Vector2(poly[i * 2] / BreedingSeason.PPM, poly[i * 2 + 1] / BreedingSeason.PPM);
            System.out.println("hello");
        }
        ChainShape cs = new ChainShape();
        // A chain needs at least two vertices.
        cs.createChain(worldVertices);
        return cs;
    }
}
