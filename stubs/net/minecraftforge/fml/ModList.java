// Stand-in for Forge's ModList (the host): scan data of each folder holding META-INF/mods.toml.
package net.minecraftforge.fml;

import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraftforge.forgespi.language.ModFileScanData;

public class ModList {
	private static ModList instance;
	private final List<ModFileScanData> allScanData = new ArrayList<>();

	private ModList() throws IOException, URISyntaxException {
		for (URL modsToml : Collections.list(ModList.class.getClassLoader().getResources("META-INF/mods.toml")))
			allScanData.add(new ModFileScanData(Paths.get(modsToml.toURI()).getParent().getParent()));
	}

	/**
	 * Unlike Forge's loader-filled list, this stub scans classpath folders holding
	 * META-INF/mods.toml on first call.
	 */
	public static ModList get() {
		try {
			if (instance == null)
				instance = new ModList();
			return instance;
		} catch (IOException | URISyntaxException e) {
			throw new IllegalStateException(e);
		}
	}

	public List<ModFileScanData> getAllScanData() {
		return allScanData;
	}
}
